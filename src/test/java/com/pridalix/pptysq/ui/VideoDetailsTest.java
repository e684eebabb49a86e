/*
 * Robolectric test of the path from the home screen's news list into the video details screen,
 * checked against the test server's data. The first news row opens its own title and video. A row
 * of the details list then swaps both to the next item and copies that row's count into the
 * learned-count label, and the top-left button closes the screen.
 */
package com.pridalix.pptysq.ui;

import static com.pridalix.pptysq.TestSupport.next;
import static com.pridalix.pptysq.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.TestSupport;
import com.pridalix.pptysq.ui.activity.function.VideoDetailsActivity;
import com.pridalix.pptysq.ui.activity.home.MainActivity;
import com.pridalix.pptysq.ui.fragment.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class VideoDetailsTest {

    @Test
    public void aNewsRowOpensItsVideoAndTheListSwitchesVideos() {
        MainActivity main = TestSupport.launch();
        // Expected video URLs are this base address plus media/videoN.mp4.
        String base = TestSupport.server().getBase();
        RecyclerView news = ShellTest.page(main, HomeFragment.class).findViewById(R.id.information_view);
        waitFor(() -> news.getChildCount() > 0);
        news.getChildAt(0).performClick();
        // The details screen is obtained through next(main) after the row click.
        VideoDetailsActivity details = next(main);
        JzvdStd player = details.findViewById(R.id.jz_video);
        assertEquals("资讯 1：琵琶的起源", ((TextView) details.findViewById(R.id.video_name)).getText().toString());
        assertEquals(base + "media/video1.mp4", player.jzDataSource.getCurrentUrl().toString());

        RecyclerView others = details.findViewById(R.id.videoItemView);
        waitFor(() -> others.getChildCount() > 0);
        // The list holds 29 items, and its first visible row is the second news item, as the title
        // and URL after its click show.
        assertEquals(29, others.getAdapter().getItemCount());
        View second = others.getChildAt(0);
        // The row's number text is read before the click, because the learned-count label is
        // expected to show that same text afterwards.
        String count = ((TextView) second.findViewById(R.id.tv_number)).getText().toString();
        second.performClick();
        assertEquals("资讯 2：琵琶的结构", ((TextView) details.findViewById(R.id.video_name)).getText().toString());
        assertEquals(base + "media/video2.mp4", player.jzDataSource.getCurrentUrl().toString());
        assertEquals(count, ((TextView) details.findViewById(R.id.tv_learned_number)).getText().toString());
        details.findViewById(R.id.btn_main_left).performClick();
        assertTrue(details.isFinishing());
    }
}
