// Stand-in for skin-support-appcompat's SkinAppCompatViewInflater (not served): handed to SkinCompatManager, which keeps the app's own views.
package skin.support.app;

public class SkinAppCompatViewInflater {
}
