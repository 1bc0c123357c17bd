// Stand-in for skin-support's SkinCompatManager (not served): finds skin files through its load strategies; no skin apk is parsed, so no skin is applied.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import skin.support.app.SkinAppCompatViewInflater;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.Slog;

/**
 * Skins are not applied: views and SkinCompatResources keep using the app's own resources, so
 * loadSkin always answers onFailed with the reason.
 */
public class SkinCompatManager {

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final SparseArray<SkinSDCardLoader> mStrategies = new SparseArray<>();

    public interface SkinLoaderListener {
        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        mAppContext = context.getApplicationContext();
    }

    public static SkinCompatManager withoutActivity(Application application) {
        synchronized (SkinCompatManager.class) {
            if (sInstance == null) sInstance = new SkinCompatManager(application);
        }
        return sInstance;
    }

    public static SkinCompatManager getInstance() {
        return sInstance;
    }

    public SkinCompatManager addStrategy(SkinSDCardLoader strategy) {
        mStrategies.put(strategy.getType(), strategy);
        return this;
    }

    /** Views are inflated by the app's own inflater; skins restyle none of them. */
    public SkinCompatManager addInflater(SkinAppCompatViewInflater inflater) {
        return this;
    }

    /** Tells the listener why the skin is not loaded: the strategy of that type finds no file, or skins are not applied. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        SkinSDCardLoader loader = mStrategies.get(strategy);
        String reason = loader == null || loader.loadSkinInBackground(mAppContext, skinName) == null
                ? "skin not found: " + skinName + " (strategy " + strategy + ")"
                : "skins are not applied: " + skinName;
        Slog.i("SkinCompatManager", reason);
        if (listener != null) listener.onFailed(reason);
    }
}
