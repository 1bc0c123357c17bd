package com.torlatec.h5shouyougame.tools;

import androidx.core.content.FileProvider;

/**
 * The FileProvider of the authority <package>.provider (PictureTools' camera file), beside the one of
 * <package>.fileProvider: a manifest declares each class once.
 */
public class PictureFileProvider extends FileProvider {
}
