/*
 * Tests the saved-works screen under Robolectric. Files written through ShareTest.saveWork must
 * show in the grid newest first, and a work deleted in PreviewActivity must drop out once its
 * result is handed back. Each test builds WorkActivity fresh and calls idle() before reading the
 * grid through shown(). setUp and tearDown wrap every test in ShareTest.prepare and
 * ShareTest.forgetRoots.
 */
package com.bramerel.background.remover.eraser;

import static com.bramerel.background.remover.eraser.ShareTest.app;
import static com.bramerel.background.remover.eraser.ShareTest.idle;
import static com.bramerel.background.remover.eraser.ShareTest.saveWork;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.background.remover.eraser.activities.PreviewActivity;
import com.bramerel.background.remover.eraser.activities.WorkActivity;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My works: the grid of saved works, newest first, the empty view, and the preview that deletes one. */
@RunWith(RobolectricTestRunner.class)
public class WorksTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        ShareTest.prepare();
    }

    @After
    public void tearDown() throws ReflectiveOperationException {
        // Glide keeps one instance for the whole process; tearing it down keeps one test's loaders
        // and caches out of the next test.
        Glide.tearDown();
        ShareTest.forgetRoots();
    }

    /**
     * Returns the file paths behind the grid cells that are laid out, in screen order. It turns
     * each child into its adapter position and looks that up in worksAdapter.files. Cells that are
     * not laid out are missed, so callers idle first. It also fails when any cover image has no
     * drawable.
     */
    private static List<String> shown(WorkActivity works) {
        RecyclerView grid = works.findViewById(R.id.rvWorks);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            View cell = grid.getChildAt(i);
            assertNotNull(((ImageView) cell.findViewById(R.id.imageViewCover)).getDrawable());
            paths.add(((File) works.worksAdapter.files.get(grid.getChildAdapterPosition(cell))).getPath());
        }
        return paths;
    }

    @Test
    public void listsWorksNewestFirstAndAWorkDeletedInThePreviewLeavesTheList() throws IOException {
        File old = saveWork("old.png", 1_000_000L);
        File mid = saveWork("mid.jpg", 2_000_000L);
        File last = saveWork("last.jpeg", 3_000_000L);
        // This is not an image and has the largest value of the four files, yet the expected list
        // below leaves it out, so only the three image extensions count.
        saveWork("notes.txt", 4_000_000L);
        WorkActivity works = Robolectric.buildActivity(WorkActivity.class).setup().get();
        idle();
        // The order last, mid, old follows the second saveWork argument, from 3_000_000 down to
        // 1_000_000.
        assertEquals(List.of(last.getPath(), mid.getPath(), old.getPath()), shown(works));
        assertEquals(View.GONE, works.findViewById(R.id.relDataNotFound).getVisibility());

        RecyclerView grid = works.findViewById(R.id.rvWorks);
        grid.getChildAt(0).performClick();
        // Clicking the first cell opens the preview for a result with request code 1, passing the
        // absolute path of the newest work as "uriImage".
        ShadowActivity.IntentForResult open = shadowOf(works).getNextStartedActivityForResult();
        assertEquals(1, open.requestCode);
        assertEquals(PreviewActivity.class.getName(), open.intent.getComponent().getClassName());
        assertEquals(last.getAbsolutePath(), open.intent.getStringExtra("uriImage"));

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open.intent).setup().get();
        assertNotNull(((ImageView) preview.findViewById(R.id.iv_create_image)).getDrawable());
        preview.findViewById(R.id.ivShare).performClick();
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertNotNull(send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Delete removes the file at once, shows the file_deleted toast and sets RESULT_OK before
        // back finishes the preview.
        preview.findViewById(R.id.ivDelete).performClick();
        assertFalse(last.exists());
        assertEquals(app.getString(R.string.file_deleted), ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        preview.findViewById(R.id.ivBack).performClick();
        assertTrue(preview.isFinishing());

        // Robolectric does not pass the result back by itself, so the preview's result intent is
        // handed to WorkActivity here. After idle, the grid lists only the two remaining works,
        // still newest first.
        shadowOf(works).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(preview).getResultIntent());
        idle();
        assertEquals(List.of(mid.getPath(), old.getPath()), shown(works));
    }

    @Test
    public void noWorksShowsTheEmptyViewUntilOneIsSavedAndTheScreenResumes() throws IOException {
        // The controller is kept so the same screen can be paused and resumed later.
        ActivityController<WorkActivity> controller = Robolectric.buildActivity(WorkActivity.class).setup();
        WorkActivity works = controller.get();
        assertEquals(View.VISIBLE, works.findViewById(R.id.relDataNotFound).getVisibility());
        assertEquals(View.GONE, works.findViewById(R.id.rvWorks).getVisibility());

        File saved = saveWork("new.png", 1_000_000L);
        // A work saved after setup appears only after this pause and resume; until then the empty
        // view stays up.
        controller.pause().resume();
        idle();
        assertEquals(List.of(saved.getPath()), shown(works));
        assertEquals(View.GONE, works.findViewById(R.id.relDataNotFound).getVisibility());

        works.findViewById(R.id.image_view_exit).performClick();
        assertTrue(works.isFinishing());
    }
}
