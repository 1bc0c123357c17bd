package com.torlatec.h5shouyougame.base;

import static org.junit.Assert.*;

import androidx.core.content.FileProvider;
import com.torlatec.h5shouyougame.tools.*;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZzScratchBaseTest {
    @Test
    public void providers() throws Exception {
        File f = new File(FileTools.getInstance().getGamePath("5"));
        f.createNewFile();
        System.out.println("URI1 " + FileProvider.getUriForFile(MCUtils.con, "com.torlatec.h5shouyougame.fileProvider", f));
        System.out.println("URI2 " + FileProvider.getUriForFile(MCUtils.con, "com.torlatec.h5shouyougame.provider", f));
    }
}
