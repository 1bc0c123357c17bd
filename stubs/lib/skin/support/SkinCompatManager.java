// Stand-in for skin-support's SkinCompatManager (not served): finds skin files through its load strategies; no skin apk is parsed.
package skin.support;

import android.app.Application;
import android.content.Context;
import android.util.SparseArray;

import skin.support.app.SkinAppCompatViewInflater;
import skin.support.load.SkinSDCardLoader;
import skin.support.utils.Slog;

/**
 * A skin is loaded by the strategy of the given type, which finds its file. Views and
 * SkinCompatResources keep using the app's own resources, so a loaded skin changes no colour.
 */
public class SkinCompatManager {

    private static volatile SkinCompatManager sInstance;

    private final Context mAppContext;
    private final SparseArray<SkinSDCardLoader> mStrategies = new SparseArray<>();

    public interface SkinLoaderListener {
        void onSuccess();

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

    /** Tells the listener whether the strategy of that type finds the skin's file. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        SkinSDCardLoader loader = mStrategies.get(strategy);
        String loaded = loader == null ? null : loader.loadSkinInBackground(mAppContext, skinName);
        if (loaded != null) {
            Slog.i("SkinCompatManager", "skin loaded: " + loaded);
            if (listener != null) listener.onSuccess();
        } else {
            Slog.i("SkinCompatManager", "skin not found: " + skinName + " (strategy " + strategy + ")");
            if (listener != null) listener.onFailed("skin not found: " + skinName);
        }
    }
}
