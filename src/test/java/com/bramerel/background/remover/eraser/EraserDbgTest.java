package com.bramerel.background.remover.eraser;

import android.graphics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class EraserDbgTest {
    @Test
    public void dbg() throws Exception {
        android.content.res.Resources r = RuntimeEnvironment.getApplication().getResources();
        System.out.println("DBG circle " + BitmapFactory.decodeResource(r, R.drawable.circle));
        System.out.println("DBG tbg1 " + BitmapFactory.decodeResource(r, R.drawable.tbg1));
        android.util.TypedValue tv = new android.util.TypedValue();
        r.getValue(R.drawable.circle, tv, true);
        System.out.println("DBG val " + tv.string + " " + tv.type);
        java.io.InputStream in = r.openRawResource(R.drawable.circle);
        byte[] b = in.readAllBytes();
        System.out.println("DBG len " + b.length + " " + BitmapFactory.decodeByteArray(b, 0, b.length));
    }
}
