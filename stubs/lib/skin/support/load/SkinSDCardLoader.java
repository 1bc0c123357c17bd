// Stand-in for skin-support's SkinSDCardLoader (not served): a load strategy that finds a skin file on storage.
package skin.support.load;

import android.content.Context;

import java.io.File;

/** Subclasses say where a skin file lies and which strategy type they answer to. */
public abstract class SkinSDCardLoader {

    protected abstract String getSkinPath(Context context, String skinName);

    public abstract int getType();

    /** The skin name when its file exists, else null. */
    public String loadSkinInBackground(Context context, String skinName) {
        String path = getSkinPath(context, skinName);
        return path != null && new File(path).isFile() ? skinName : null;
    }
}
