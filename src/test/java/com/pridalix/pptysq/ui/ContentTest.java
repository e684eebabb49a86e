/*
 * Drives the content screens under Robolectric against the local test server. These are the home
 * news list and its shortcuts, paged loading of more news, the basics lesson, and the music
 * library with its track player, albums and preferred list. The helpers wait until lists are bound
 * and rows are laid out, find the player bar, and detect the java.util.Timer thread a playback
 * click starts, so tests can wait for that thread to end after switching tracks. Progress checks
 * advance the main looper in fixed steps against the fixed media duration set before each test.
 */
package com.pridalix.pptysq.ui;

import static com.pridalix.pptysq.TestSupport.next;
import static com.pridalix.pptysq.TestSupport.waitFor;
import static com.pridalix.pptysq.ui.ShellTest.page;
import static com.pridalix.pptysq.ui.ShellTest.selectTab;
import static com.pridalix.pptysq.ui.ShellTest.startedScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.pridalix.pptysq.R;
import com.pridalix.pptysq.TestSupport;
import com.pridalix.pptysq.Utils.view.CircularProgressView;
import com.pridalix.pptysq.ui.activity.function.InformationActivity;
import com.pridalix.pptysq.ui.activity.function.KnowledgeActivity;
import com.pridalix.pptysq.ui.activity.function.MetronomeActivity;
import com.pridalix.pptysq.ui.activity.function.PreferredActivity;
import com.pridalix.pptysq.ui.activity.function.SongSheetActivity;
import com.pridalix.pptysq.ui.activity.function.TunerActivity;
import com.pridalix.pptysq.ui.activity.home.MainActivity;
import com.pridalix.pptysq.ui.fragment.HomeFragment;
import com.pridalix.pptysq.ui.fragment.MusicLibraryFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import cn.jzvd.JzvdStd;

@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    private MainActivity main;

    @Before
    public void launch() {
        // Every media source reports a 45 000 ms duration with no preparation delay, so progress
        // becomes a known fraction of the time the looper advances: 9 s is 20 % and 18 s is 40 %.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(45000, 0));
        main = TestSupport.launch();
    }

    private static RecyclerView list(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // Waits for both conditions, because an adapter can report items before any child rows are
        // laid out.
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        return list;
    }

    private static View row(RecyclerView list, int position, int id) {
        // findViewByPosition returns null until that position is laid out, so the wait comes
        // first; rows beyond the visible area need a scrollToPosition beforehand.
        waitFor(() -> list.getLayoutManager().findViewByPosition(position) != null);
        return list.getLayoutManager().findViewByPosition(position).findViewById(id);
    }

    /** Clicks the view and returns the java.util.Timer threads (named Timer-n) that the click started. */
    private static Set<Thread> timersStartedBy(View view) {
        // Threads that already exist are recorded before the click, so only "Timer-" threads that
        // appear afterwards count as started by it.
        Set<Thread> earlier = new HashSet<>(Thread.getAllStackTraces().keySet());
        view.performClick();
        Set<Thread> started = new HashSet<>();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("Timer-") && !earlier.contains(thread)) {
                started.add(thread);
            }
        }
        return started;
    }

    /** The player bar (its id is also used by the list rows). */
    private static View bar(View root) {
        // The bar is taken as the parent of the first circular_progress_view found under root.
        return (View) root.findViewById(R.id.circular_progress_view).getParent();
    }

    @Test
    public void homeListsTheNewsAndOpensItsEntries() {
        View home = page(main, HomeFragment.class);
        RecyclerView news = list(home, R.id.information_view);
        // 30 items means the first page of size 30.
        assertEquals(30, news.getAdapter().getItemCount());
        assertEquals("资讯 1：琵琶的起源", ((TextView) row(news, 0, R.id.tv_name)).getText().toString());
        // Each startedScreen call takes the next intent from the activity's started queue, so
        // every click is checked before the next one.
        home.findViewById(R.id.metronome_layout).performClick();
        assertEquals(MetronomeActivity.class.getName(), startedScreen(main));
        home.findViewById(R.id.tuner_layout).performClick();
        assertEquals(TunerActivity.class.getName(), startedScreen(main));
        home.findViewById(R.id.tab_2).performClick();
        assertEquals(InformationActivity.class.getName(), startedScreen(main));
        home.findViewById(R.id.knowledge_layout).performClick();
        assertEquals(KnowledgeActivity.class.getName(), startedScreen(main));
    }

    private static void pullUp(View layout, RecyclerView list) {
        // Scrolls to the last item and lets the scroll settle before the drag, so the layout sees
        // the list at its end.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        long t = SystemClock.uptimeMillis();
        // A drag from y=600 up to y=300 on the pull layout, followed by 1.1 s of looper time so
        // that work posted by the gesture runs.
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    @Test
    public void moreNewsAppendsPagesUntilAnEmptyOne() {
        page(main, HomeFragment.class).findViewById(R.id.tab_2).performClick();
        InformationActivity information = next(main);
        RecyclerView news = list(information.getWindow().getDecorView(), R.id.information_view);
        View pull = information.findViewById(R.id.personal_dynamic_pull_refresh);
        assertEquals(30, news.getAdapter().getItemCount());
        // With the server down the load fails and shows a toast; the reset clears older toasts so
        // the wait sees only the new one.
        TestSupport.server().stop();
        ShadowToast.reset();
        pullUp(pull, news);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server is brought back so that the next pull succeeds.
        TestSupport.server();
        pullUp(pull, news);
        // 35 = the first 30 plus the five items of page 2.
        waitFor(() -> news.getAdapter().getItemCount() == 35);
        ShadowToast.reset();
        // Pulls repeat until the end-of-data toast appears; page 3 is empty, so the count stays at
        // 35.
        waitFor(() -> {
            pullUp(pull, news);
            return "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(35, news.getAdapter().getItemCount());
    }

    @Test
    public void basicsShowTheFirstLesson() {
        page(main, HomeFragment.class).findViewById(R.id.knowledge_layout).performClick();
        KnowledgeActivity knowledge = next(main);
        TextView subtitle = knowledge.findViewById(R.id.video_name);
        waitFor(() -> subtitle.getText().length() > 0);
        assertEquals("认识琵琶", subtitle.getText().toString());
        assertEquals("基础知识 · 第一课", ((TextView) knowledge.findViewById(R.id.tv_learned_number)).getText().toString());
        assertTrue(((TextView) knowledge.findViewById(R.id.tv_web)).getText().toString().contains("琵琶有四根弦"));
        JzvdStd video = knowledge.findViewById(R.id.jz_video);
        assertEquals(TestSupport.server().getBase() + "media/knowledge1.mp4", video.jzDataSource.getCurrentUrl().toString());
    }

    @Test
    public void libraryPlaysTracksAndOpensPreferredAlbums() throws Exception {
        selectTab(main, 1);
        View library = page(main, MusicLibraryFragment.class);
        assertEquals(3, list(library, R.id.song_sheet_view_1).getAdapter().getItemCount());
        assertEquals(4, list(library, R.id.song_sheet_view_2).getAdapter().getItemCount());
        RecyclerView tracks = list(library, R.id.selected_view);
        // 21 tracks are listed, with the player bar as the shared control for them.
        assertEquals(21, tracks.getAdapter().getItemCount());
        View bar = bar(library);

        // The first track's timer threads are kept so the test can later confirm they ended once
        // another track was chosen.
        Set<Thread> firstTimer = timersStartedBy(row(tracks, 0, R.id.audio_layout));
        waitFor(() -> true);
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals("十面埋伏 · 第一段", ((TextView) bar.findViewById(R.id.tv_name)).getText().toString());
        // The playing row's icon switches to the play-state drawable.
        assertEquals(R.mipmap.s_play_icon, shadowOf(((ImageView) row(tracks, 0, R.id.iv_audio_icon)).getDrawable()).getCreatedFromResId());
        // 9 s of a 45 s track is 20 %.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        CircularProgressView progress = library.findViewById(R.id.circular_progress_view);
        waitFor(() -> progress.getProgress() >= 20);

        library.findViewById(R.id.iv_previous).performClick();
        // On the first track, "previous" only shows a toast.
        assertEquals("前面没有了", ShadowToast.getTextOfLatestToast());
        library.findViewById(R.id.iv_next).performClick();
        waitFor(() -> true);
        assertEquals("十面埋伏 · 第二段", ((TextView) bar.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(R.mipmap.s_play_icon, shadowOf(((ImageView) row(tracks, 1, R.id.iv_audio_icon)).getDrawable()).getCreatedFromResId());
        row(tracks, 2, R.id.audio_layout).performClick();
        // Choosing a different track ends the first track's timer thread.
        waitFor(() -> firstTimer.stream().noneMatch(Thread::isAlive));
        // Clicking the track that is already playing stops it and hides the bar.
        row(tracks, 2, R.id.audio_layout).performClick();
        assertEquals(View.GONE, bar.getVisibility());
        row(tracks, 1, R.id.audio_layout).performClick();
        // 18 s of the 45 s track is 40 %.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(18));
        waitFor(() -> progress.getProgress() >= 40);

        RecyclerView secondRow = list(library, R.id.song_sheet_view_2);
        // Row 3 may be off screen, so it is scrolled into view before row() looks it up.
        secondRow.scrollToPosition(3);
        row(secondRow, 3, R.id.audio_layout).performClick();
        // The fourth album of the second row opens its screen with parentAudioId "a7".
        assertEquals("a7", next(main).getIntent().getStringExtra("parentAudioId"));

        library.findViewById(R.id.tab_layout).performClick();
        PreferredActivity preferred = next(main);
        RecyclerView albums = list(preferred.getWindow().getDecorView(), R.id.song_sheet_view);
        assertEquals(7, albums.getAdapter().getItemCount());
        // Preferred albums are laid out in a two-column staggered grid.
        assertEquals(2, ((StaggeredGridLayoutManager) albums.getLayoutManager()).getSpanCount());
        row(albums, 1, R.id.audio_layout).performClick();
        SongSheetActivity album = next(preferred);
        assertEquals("a2", album.getIntent().getStringExtra("parentAudioId"));
        // The last of the seven albums is scrolled into view before it is clicked.
        albums.scrollToPosition(6);
        row(albums, 6, R.id.audio_layout).performClick();
        assertEquals("a7", next(preferred).getIntent().getStringExtra("parentAudioId"));
    }

    @Test
    public void albumListsItsTracksWithTheSamePlayer() {
        selectTab(main, 1);
        row(list(page(main, MusicLibraryFragment.class), R.id.song_sheet_view_2), 0, R.id.audio_layout).performClick();
        SongSheetActivity album = next(main);
        View root = album.getWindow().getDecorView();
        RecyclerView tracks = list(root, R.id.selected_view);
        assertEquals(3, tracks.getAdapter().getItemCount());
        assertEquals("彝族舞曲 · 第一段", ((TextView) row(tracks, 0, R.id.tv_title)).getText().toString());
        ImageView cover = album.findViewById(R.id.iv_head);
        waitFor(() -> cover.getDrawable() != null);
        // Playing the second of the album's three tracks and then pressing "next" moves to the
        // third; pressing "next" on the last track only shows a toast.
        Set<Thread> firstTimer = timersStartedBy(row(tracks, 1, R.id.audio_layout));
        assertEquals("彝族舞曲 · 第二段", ((TextView) bar(root).findViewById(R.id.tv_name)).getText().toString());
        album.findViewById(R.id.iv_next).performClick();
        assertEquals("彝族舞曲 · 第三段", ((TextView) bar(root).findViewById(R.id.tv_name)).getText().toString());
        album.findViewById(R.id.iv_next).performClick();
        assertEquals("后面没有了", ShadowToast.getTextOfLatestToast());
        row(tracks, 0, R.id.audio_layout).performClick();
        // As in the library, switching tracks ends the earlier timer thread, and a second click on
        // the playing track hides the bar.
        waitFor(() -> firstTimer.stream().noneMatch(Thread::isAlive));
        row(tracks, 0, R.id.audio_layout).performClick();
        assertEquals(View.GONE, bar(root).getVisibility());
    }
}
