/*
 * Starts a POST through HttpCom and turns the reply into one of three subclass callbacks. HttpCom
 * reports back through the handler field. When what is 1, the response text has its JSON nulls
 * blanked, is logged, and is checked for code 200 before HttpCom.getData parses it against the
 * given Type. When what is 2, the failure is logged.
 */
package com.torlatec.h5shouyougame.http;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.torlatec.h5shouyougame.tools.MCLog;

import java.lang.reflect.Type;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback.Cancelable;

public abstract class MCHttp<T>{
    private Cancelable post;
    private Type type;
    public String tag="";

    /**
     * Field initializers run before this body, so handler is already set when it is passed to
     * HttpCom.POST. new Handler() takes the Looper of the constructing thread, so construction
     * must happen on a Looper thread, and every callback runs on that thread.
     */
    public MCHttp(Type type, String url, Map<String, String> map){
        this.type=type;
        post = HttpCom.POST(handler, url, map, false, null,null);
    }
    public MCHttp(Type type, String url, Map<String, String> map,String tag,boolean isUseToken){
        this.tag=tag;
        this.type=type;
        post = HttpCom.POST(handler, url, map, isUseToken,null,tag);
    }
    public MCHttp(Type type, String url, Map<String, String> map,String tag,boolean isUseToken,String filePath){
        this.tag=tag;
        this.type=type;
        post = HttpCom.POST(handler, url, map, isUseToken,filePath,tag);
    }
    protected abstract void _onSuccess(T bean,String msg);
    protected abstract void _onError(String msg, int code);
    protected abstract void _onError();
    private boolean aBoolean = false;
    /**
     * Copies s and replaces each bare null with "", tracking whether the scan is inside a string
     * literal. Example: {"a":null,"b":"x\"null"} becomes {"a":"","b":"x\"null"}, because the
     * escaped quote does not end the string.
     */
    private static String blankNulls(String s){
        StringBuilder sb=new StringBuilder(s.length());
        boolean inStr=false;
        for(int i=0;i<s.length();i++){
            char c=s.charAt(i);
            if(inStr){
                // A backslash and the character after it are copied together, so an escaped quote
                // never flips inStr.
                if(c=='\\'&&i+1<s.length()){sb.append(c).append(s.charAt(++i));continue;}
                if(c=='"')inStr=false;
            }else if(c=='"'){
                inStr=true;
            }else if(s.startsWith("null",i)){
                // i += 3 plus the loop's own increment skips all four letters of null.
                sb.append("\"\"");i+=3;continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }
    public void Cancel(){
        if(post!=null) {
            this.post.cancel();
        }
    }
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    try {
                        String obj = msg.obj.toString();
                       // Every JSON null outside a string becomes an empty string literal, so a
                       // JSON null reads as "" while text values are left as they are.
                       obj=blankNulls(obj);
                        MCLog.w(tag, obj);
                        JSONObject jsonObject = new JSONObject(obj);
                        // getInt and getString throw JSONException when code or msg is missing,
                        // which lands in the catch and calls _onError() with no arguments. A JSON
                        // null msg already reads as "" at this point.
                        int code = jsonObject.getInt("code");
                        String msg2 = jsonObject.getString("msg");
                        if (code ==200) {
                            HttpResult<T> data =HttpCom.getData(obj,type,tag);
                            if(data!=null){
                                _onSuccess(data.getData(),msg2);
                            }else {
                                MCLog.e("HttpResult解析失败","HttpResult解析失败");
                                _onError();
                            }
                        } else {
                           // For 1117 the data field is passed as the message when it is a
                           // string; otherwise the msg field is passed.
                           if (code == 1117) {
                               HttpResult<T> data =HttpCom.getData(obj,type,tag);
                               if (data != null && data.getData() instanceof String) {
                                   _onError((String) data.getData(), code);
                               } else {
                                   _onError(msg2, code);
                               }
                            } else {
                               _onError(msg2, code);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        MCLog.e("MCHttp错误",""+e.toString());
                        _onError();
                    }
                    break;
                case 2:
                    // Only the no-argument _onError() is called here, so subclasses get no code
                    // for network failures.
                    MCLog.e(tag+"网络异常", msg.obj.toString());
                    _onError();
                    break;
            }
        }
    };
}
