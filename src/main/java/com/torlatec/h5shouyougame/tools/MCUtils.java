/*
 * Static helpers shared across the app: timestamp-to-text formatting, masking of phone numbers and
 * e-mails, checks for installed payment or chat apps, toasts, the loading dialog, the SMS-code
 * countdown, clipboard copy, APK install and launch, and file-size text. Several methods reach the
 * system through the static Application field con, so it must be assigned before TS, copy,
 * installAPK, getPackageName or OpenGame run. Mutable static fields (share data, account switches,
 * customer-service QQ, the current loading dialog) hold app-wide state read and written from other
 * screens. Most methods report failure by returning null, false, an empty string or a fixed
 * Chinese message rather than throwing.
 */
package com.torlatec.h5shouyougame.tools;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lljjcoder.citylist.Toast.ToastUtils;
import com.lzy.okgo.model.Response;
import com.torlatec.h5shouyougame.R;
import com.torlatec.h5shouyougame.bean.ShareBean;
import com.torlatec.h5shouyougame.bean.ThirdLoginBean;
import com.torlatec.h5shouyougame.bean.UserInfo;
import com.torlatec.h5shouyougame.db.DBYkUser;
import com.torlatec.h5shouyougame.db.SQLiteDbHelper;
import com.torlatec.h5shouyougame.ui.dialog.LoadingDialog;

import java.io.File;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class MCUtils {
    /**
     * Accepts 6 to 16 characters: a letter first, then 5 to 15 letters, digits or underscores;
     * "a12345" passes, "1abcde" and "abc" fail.
     */
    public static final String REGULAR_ACCOUNT = "^[a-zA-Z][a-zA-Z0-9_]{5,15}$";

    public static UserInfo getUserInfo() {
        return null;
    }

    /**
     * Input is Unix seconds as a decimal string, formatted in the device's default time zone.
     * Integer.parseInt throws NumberFormatException for non-numeric text or for values above
     * 2147483647. The same applies to the three formatters below, which differ only in pattern.
     */
    public static String timeToDate(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long lt = Long.valueOf(time);
        int it = Integer.parseInt(time);
        Date date = new Date(it * 1000L);
        String res = sdf.format(date);
        return res;
    }

    /**
     * Same conversion as timeToDate but with dots, e.g. "0" in UTC gives "1970.01.01".
     */
    public static String getDate(String time) {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        long lt = Long.valueOf(time);
        int it = Integer.parseInt(time);
        Date date = new Date(it * 1000L);
        String res = sdf.format(date);
        return res;
    }

    /**
     * Keeps only the time of day, so two timestamps on different days can give the same "HH:mm".
     */
    public static String timeToHour(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        long lt = Long.valueOf(time);
        int it = Integer.parseInt(time);
        Date date = new Date(it * 1000L);
        String res = sdf.format(date);
        return res;
    }

    public static String timeToSecond(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        long lt = Long.valueOf(time);
        int it = Integer.parseInt(time);
        Date date = new Date(it * 1000L);
        String res = sdf.format(date);
        return res;
    }

    /**
     * Empty, zero and ten (a full price) mean no real discount. The comparison is exact text, so
     * "10.0" or "0.0" count as effective.
     */
    public static Boolean effectiveDiscount(String discount) {
        if (TextUtils.isEmpty(discount) || discount.equals("0.00")
                || discount.equals("10.00") ||
                discount.equals("0") || discount.equals("10")) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Masks the middle four of the first 11 consecutive digits: "13812345678" becomes
     * "138****5678". A string with fewer than 11 digits in a row comes back unchanged.
     */
    public static String setTingPhone(String phone) {
        String regex = "(\\d{3})\\d{4}(\\d{4})";
        return phone.replaceAll(regex, "$1****$2");
    }

    public static String setTingEmail(String email) {
        String regex = "(\\w?)(\\w+)(\\w)(@\\w+\\.[a-z]+(\\.[a-z]+)?)";
        return email.replaceAll(regex, "$1****$3$4");
    }

    /**
     * 获取程序版本号
     *
     * @param context
     * @return
     */
    public static int getVersionCode(Context context) {
        // Stays 0 when the package lookup fails, so callers see 0 as "unknown version".
        int versionCode = 0;
        try {
            // 获取软件版本号，对应AndroidManifest.xml下android:versionCode
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    // 检测是否之安装微信
    public static boolean isWeixinAvilible(Context context) {
        // Scans every installed package for the WeChat package name and stops at the first match.
        final PackageManager packageManager = context.getPackageManager();//获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);//获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                if (pinfo.get(i).packageName.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    // 检测是否安装支付宝
    public static boolean checkAliPayInstalled(Context context) {

        // Detects Alipay by whether any activity can handle its URL scheme, rather than by looking
        // up the package name.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    // 联系客服QQ
    public static void contactQQ(Context context, String qq) {
        // Shows a toast and returns instead of opening a chat with an empty id.
        if (TextUtils.isEmpty(qq)) {
            TS("客服QQ信息为空");
            return;
        }
        // If no app handles the mqqwpa scheme, startActivity throws ActivityNotFoundException,
        // which is caught here and turned into the "install QQ" toast.
        try {
            String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            TS("请先安装QQ应用");
        }
    }

    /**
     * Application context used by TS, copy, installAPK, getPackageName and OpenGame; it is null
     * until assigned elsewhere.
     */
    public static Application con;

    /**
     * One reused Toast below API 28, so a new message replaces the text already on screen instead
     * of queuing another toast.
     */
    private static Toast toast;
    private static long oldTime;
    private static String oldMsg;
    private static long currentTime;

    /**
     * On API 28 and above every call creates a fresh toast. Below that, the cached toast is
     * created once and then updated with setText.
     */
    public static void TS(String msg) {
        if (Build.VERSION.SDK_INT >= 28) {
            Toast.makeText(con, msg, Toast.LENGTH_SHORT).show();
        } else {
            if (toast == null) {
                toast = Toast.makeText(con, msg, Toast.LENGTH_SHORT);
                toast.show();
                oldTime = System.currentTimeMillis();
            } else {
                currentTime = System.currentTimeMillis();
                // A repeated message is shown again only if the clock has moved since oldTime. A
                // new message is stored in oldMsg so the next identical call counts as a repeat.
                if (msg.equals(oldMsg)) {
                    if (currentTime - oldTime > 0) {
                        toast.show();
                    }
                } else {
                    oldMsg = msg;
                    toast.setText(msg);
                    toast.show();
                }
            }
            oldTime = currentTime;
        }

    }

    /**
     * On Lollipop and later, content is laid out under a fully transparent status bar. On KitKat
     * the system translucent flag is used instead. Older versions are left unchanged.
     */
    public static void setTranslucentStatus(Activity activity) {
        Window window = activity.getWindow();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消设置Window半透明的Flag
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //布局延伸到状态栏下
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置Window为全透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    public static boolean otherPagerReceived = false;

    /**
     * 分享所用数据
     */
    public static ShareBean shareBean;

    /**
     * 对http错误显示的字符串做处理
     *
     * @param response
     * @return
     */
    public static String getErrorString(Response<?> response) {
        // Checked first so an offline device gets the network message, not the server's exception
        // text.
        if (!NetworkUtils.isConnected()) {
            return "网络异常请检查网络";
        } else {
            try {
                String res = response.getException().getMessage();
                // Keeps the text after the last full-width colon, so "code：timeout" gives
                // "timeout". With no colon, lastIndexOf gives -1 and the whole message is
                // returned. A null exception or message throws inside the try and yields the
                // fallback text.
                return res.substring(res.lastIndexOf("：") + 1, res.length());
            } catch (Exception e) {
                e.printStackTrace();
                return "服务器开小差了~";
            }
        }

    }

    /**
     * The single dialog shared by ShowLoadDialog and DissLoadDialog; it keeps a reference to the
     * context it was built with.
     */
    public static LoadingDialog loadingDialog;

    /**
     * Dismisses any earlier dialog before replacing the reference, so only the newest one can
     * later be dismissed through this field.
     */
    public static void ShowLoadDialog(Context context) {
        DissLoadDialog();
        loadingDialog = new LoadingDialog(context, R.style.MyDialogStyle);
        loadingDialog.show();
    }

    public static void DissLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 60s 倒计时
     *
     * @param textView
     */
    public static void getTiming(TextView textView) {
        textView.setEnabled(false);
        // Counts 60 seconds in 1-second ticks; the view stays disabled until onFinish restores the
        // "get code" text.
        new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long l) {
                // Shows whole seconds left, truncated: 45300 ms remaining becomes "45s".
                textView.setText(l / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText("获取验证码");
                textView.setEnabled(true);
            }
        }.start();
    }

    public static String APP_COPYRIGHT;

    /**
     * 小号登录是否开启，true打开，false关闭
     */
    public static boolean SMALL_ACCOUNT_IS_OPEN;
    /**
     * 小号跳转连接
     */
    public static String SMALL_ACCOUNT_URL = "";

    /**
     * 游戏类型
     */
    public static String gameType = "";

    /**
     * 判断输入的帐号是否格式出错
     *
     * @param account
     * @return
     */
    public static boolean isAccount(String account) {
        // A null account throws NullPointerException from matches.
        if (!account.matches(REGULAR_ACCOUNT)) {
            return false;
        }
        return true;
    }

    /**
     * Draws the logo centred on a copy of src at one seventh of its width. A null src returns
     * null, and a null logo returns src unchanged. An empty src gives null, and an empty logo
     * returns src. A drawing failure gives null.
     */
    public static Bitmap addLogo(Bitmap src, Bitmap logo) {
        if (src == null) {
            return null;
        }
        if (src == null || logo == null) {
            return src;
        }
        //获得图片的宽高
        int srcWidth = src.getWidth();
        int srcHeight = src.getHeight();
        int logoWidth = logo.getWidth();
        int logoHeight = logo.getHeight();
        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }
        if (logoWidth == 0 || logoHeight == 0) {
            return src;
        }
        //logo的缩气比例
        float ratio = srcWidth * 1.0f / 7.0f / logoWidth;
        // 创建一个新的和SRC长度宽度一样的位图
        Bitmap newb = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas cv = new Canvas(newb);
            //在 0，0坐标开始画入src
            cv.drawBitmap(src, 0, 0, null);
            // The logo is scaled so it ends up one seventh of the source width: for a 700-px-wide
            // src and a 200-px logo, ratio = 700/7/200 = 0.5, so the logo is drawn 100 px wide.
            // Scaling about the canvas centre keeps a logo placed at the unscaled centre position
            // centred after scaling.
            cv.scale(ratio, ratio, srcWidth / 2, srcHeight / 2);
            //在src的中间位置画入logo
            cv.drawBitmap(logo, (srcWidth - logoWidth) / 2, (srcHeight - logoHeight) / 2, null);
            cv.save();
            cv.restore();
        } catch (Exception e) {
            e.getStackTrace();
            newb = null;
        }
        return newb;
    }

    /**
     * Unlike the fixed-pattern formatters above, this parses a long, so timestamps past the int
     * range work. A null time gives "", while non-numeric text throws NumberFormatException.
     */
    public static String getTimestamp(String time, String pattern) {
        if (time != null) {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern);
            long lt = Long.valueOf(time);
            Date date = new Date(lt * 1000L);
            String res = sdf.format(date);
            return res;
        }
        return "";

    }

    /**
     * 将内容复制到粘贴板
     *
     * @param s
     * @return
     */
    public static boolean copy(String s) {
        // Any failure, including con still being null, is reported as false instead of thrown.
        try {
            ClipboardManager clipboard = (ClipboardManager) con.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", s);
            clipboard.setPrimaryClip(clipData);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 分割字符串
     */
    public static List<String> Separation(String str) {
        // Null or empty input gives a new empty ArrayList, which can be modified.
        if (str == null || str.equals("")) {
            return new ArrayList<>();
        }
        // Removes every space, not just those next to commas: "a, b c" becomes "a" and "bc".
        String s = str.replace(" ", "");

        // String.split drops trailing empty items, so "a,b," gives [a, b]. Arrays.asList is
        // fixed-size, so add or remove on the result throws UnsupportedOperationException.
        List<String> names = Arrays.asList(s.split(","));
        return names;
    }

    /**
     * 根据登录类型获取第3方登录信息
     */
    public static ThirdLoginBean getThirdLoginBean(String ThirdType, JSONObject response) {
        // Logs the full JSON response before parsing.
        MCLog.e("第三方登录用户信息", response.toString());
        ThirdLoginBean bean = new ThirdLoginBean();
        try {
            bean.token = response.getString("access_token");
            // The id comes from openid for "QQ" and from unionid for "Wechat"; any other type
            // leaves id unset but still returns the bean. A missing key throws JSONException,
            // which makes the method return null.
            if (ThirdType.equals("QQ")) {
                bean.id = response.getString("openid");
            } else if (ThirdType.equals("Wechat")) {
                bean.id = response.getString("unionid");
            }
            return bean;
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("获取第三方用户信息异常：", e.toString());
            return null;
        }
    }

    /**
     * 客服QQ
     */
    public static String QQ = "";

    /**
     * 判断传入的时间戳是否为当前时间的下一天
     *
     * @param timestamp 时间戳
     * @return
     */
    public static boolean isTomorrow(String timestamp) {
        // Finds local midnight today by formatting now as yyyy-MM-dd and parsing it back with
        // 00:00:00, all in seconds.
        Long currentTime = TimeUtils.getNowMills() / 1000;
        // 当前时间
        String sCurrentTime = MCUtils.getTimestamp(currentTime + "", "yyyy-MM-dd");
        // 当前时间对应00点时间戳
        long currentTimeMils = TimeUtils.string2Millis(sCurrentTime + " 00:00:00") / 1000;
        // 后天对应00点时间戳
        long dayAfterTomorrowMils = currentTimeMils + 60 * 60 * 24 * 2;

        MCLog.e("时间戳", "今日：" + currentTimeMils + "   后天：" + dayAfterTomorrowMils + "    当前时间：" + sCurrentTime);

        Long it = Long.valueOf(timestamp);

        // True only in the half-open window [midnight + 86400, midnight + 172800). With midnight
        // at M, M + 90000 is true, while M + 172800 (the day after tomorrow) and M + 3600 (today)
        // are false.
        if (currentTimeMils + 60 * 60 * 24 <= it && it < dayAfterTomorrowMils) {
            return true;
        }
        return false;
    }

    /**
     * 判断当前登录用户是否为本地保存的YK用户
     *
     * @return
     */
    public static boolean isYK() {
        // No stored YK user means false without consulting the current user.
        DBYkUser ykUu = SQLiteDbHelper.getYKUser();
        if (ykUu == null) {
            return false;
        }

        // Matches by account string only.
        if (ykUu.account.equals(SQLiteDbHelper.getUser().account)) {
            return true;
        } else {
            return false;
        }
    }

    /***
     * 过滤器，只能输入字母数字汉字
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Runs on each insert. If the inserted chunk contains any listed symbol, the whole chunk
        // is rejected, so a pasted "ab#c" adds nothing.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence charSequence, int start, int end, Spanned spanned,
                                       int dstart, int dend) {
                String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                Pattern pattern = Pattern.compile(regex);
                Matcher matcher = pattern.matcher(charSequence.toString());
                // Returning "" drops the insertion, and returning null accepts the source text as
                // typed.
                if (matcher.find()) {
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces every filter already on the EditText, such as a length limit, with
        // this one.
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 安装游戏
     */
    public static void installAPK(String apkPath) {
        // Returns silently when the context or path is missing. Any other failure is shown as a
        // toast and logged.
        try {
            if (con == null || TextUtils.isEmpty(apkPath)) {
                return;
            }

            File apkPathFile = new File(apkPath);
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Needed because the activity is started from the Application context, which has no
            // task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            String authority = con.getPackageName();
            // 7.0以上需要通过FileProvider做兼容性处理
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // 给目标文件一个临时授权
                Uri uri = FileProvider.getUriForFile(con, authority + ".fileProvider", apkPathFile);
                // Lets the package installer read the content URI without access to the app's
                // files.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            } else {
                Uri uri = Uri.fromFile(apkPathFile);
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            con.startActivity(intent);
        } catch (Exception e) {
            ToastUtils.showShortToast(con, "跳转安装出现异常");
            MCLog.e("安装应用程序异常", e.toString());
        }
    }


    /***
     * 获取apk安装包的包名
     *
     * @param archiveFilePath
     * @return 包名
     */
    public static String getPackageName(String archiveFilePath) {
        // Reads the package name from an APK file that is not installed. Returns null when the
        // archive cannot be parsed.
        PackageInfo info = con.getPackageManager().getPackageArchiveInfo(archiveFilePath, PackageManager.GET_ACTIVITIES);
        String packageName = null;
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            packageName = appInfo.packageName;  //得到安装包名称
            MCLog.e("游戏包名", packageName);
        }
        return packageName;
    }

    /***
     * 打开游戏
     * @param packageName
     */
    public static void OpenGame(String packageName) {
        if (packageName == null || packageName.equals("")) {
            TS("包名为空，打开游戏失败");
        } else {
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity, which is handled next.
            Intent launchIntent = con.getPackageManager().getLaunchIntentForPackage(packageName);
            if (launchIntent == null) {
                TS("未找到游戏，打开游戏失败");
                return;
            }
            con.startActivity(launchIntent);
        }
    }

    /**
     * Divides by 1024 at each step and rounds half-up to two decimals. Negative sizes give "0KB".
     * 512 gives "512B", 1536 gives "1.50KB" and 5242880 gives "5.00MB".
     */
    public static String getFileSize(long fileSize) {
        if (fileSize < 0) {
            return "0KB";
        } else {
            double KB = fileSize / 1024.0;
            if (KB < 1) {
                return fileSize + "B";
            }
            double MB = KB / 1024;
            if (MB < 1) {
                // Building the BigDecimal from Double.toString rounds the short decimal text, not
                // the exact binary value of the double.
                BigDecimal bigDecimal = new BigDecimal(Double.toString(KB));
                return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            }
            double GB = MB / 1024;
            if (GB < 1) {
                BigDecimal bigDecimal = new BigDecimal(Double.toString(MB));
                return bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            }
            double TB = GB / 1024;
            if (TB < 1) {
                BigDecimal b = new BigDecimal(Double.toString(GB));
                return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            }
            BigDecimal b = new BigDecimal(TB);
            return b.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        }
    }
}
