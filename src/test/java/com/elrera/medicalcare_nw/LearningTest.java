/*
 * Tests of the learning screens: the article list and detail, the video list and player, and
 * switching between the two tabs. The helpers wait until the adapter count is right and layout has
 * settled before reading children. The colour checks read a pixel from the loaded bitmap, because
 * each picture file comes back as a single colour.
 */
package com.elrera.medicalcare_nw;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrera.medicalcare_nw.activity.Learning.ArticleInfoActivity;
import com.elrera.medicalcare_nw.activity.Learning.NursingLearningActivity;
import com.elrera.medicalcare_nw.activity.Learning.VideoActivity;
import com.elrera.medicalcare_nw.activity.MainAcy;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVideoView;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * NATIVE graphics gives bitmaps real pixel data, so getPixel returns the decoded colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LearningTest extends BackendTestCase {

    static String rowText(RecyclerView rv, int row, int id) {
        return ((TextView) rv.getChildAt(row).findViewById(id)).getText().toString();
    }

    /** Waits for n rows, laid out (those that fit on screen). */
    static void waitRows(RecyclerView rv, int n) {
        // The count must match and no layout may be pending; children must exist exactly when n is
        // above zero, so n = 0 waits for an empty view.
        waitUntil(() -> rv.getAdapter().getItemCount() == n && !rv.isLayoutRequested()
                && (rv.getChildCount() > 0) == (n > 0));
    }

    static void clickRow(RecyclerView rv, int row) {
        rv.getChildAt(row).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The colour of the picture shown, once loaded: the stand-in serves one colour per file. */
    static int shownColour(Activity a, int id) {
        ImageView view = a.findViewById(id);
        waitUntil(() -> view.getDrawable() instanceof BitmapDrawable);
        // Any pixel would do for a one-colour picture; (1, 1) stays inside even a small bitmap.
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    private NursingLearningActivity openLearning() throws Exception {
        logIn();
        MainAcy main = open(MainAcy.class);
        click(main, R.id.nursing_schedule);
        return (NursingLearningActivity) openNext(main);
    }

    @Test
    public void readAnArticle() throws Exception {
        NursingLearningActivity learning = openLearning();
        RecyclerView rv = learning.findViewById(R.id.rcyView);
        waitRows(rv, 4);
        assertEquals("老年人居家防跌倒的十个要点", rowText(rv, 0, R.id.txtTitle));
        String time = rowText(rv, 1, R.id.txtTime);
        // The list shows 96 views, and the detail shows 97 after opening, so opening the article
        // counts a view.
        assertEquals("96", rowText(rv, 1, R.id.txtSales));
        clickRow(rv, 1);
        Activity info = openNext(learning);
        // Row 1 opens the article with Id 2.
        assertEquals(2, info.getIntent().getIntExtra("Id", 0));
        waitUntil(() -> text(info, R.id.txtTitle).equals("长期卧床患者压疮的预防与护理"));
        assertEquals("浏览量： 97", text(info, R.id.txtSales));
        assertEquals(time, text(info, R.id.txtTime));
        String body = shadowOf((WebView) info.findViewById(R.id.txtContent)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.startsWith("<h3>压疮预防</h3>"));
        assertEquals(0xFFFF9800, shownColour(info, R.id.imgView));
        // With the server stopped, the next load fails and the screen shows the network-error
        // toast.
        server.stop();
        open(ArticleInfoActivity.class, new Intent().putExtra("Id", 1));
        waitUntil(() -> "网络连接失败，请检查网络".equals(lastToast()));
    }

    @Test
    public void watchAVideo() throws Exception {
        NursingLearningActivity learning = openLearning();
        click(learning, R.id.txtVideo);
        RecyclerView rv = learning.findViewById(R.id.rcyViewVideo);
        waitRows(rv, 2);
        assertEquals("测量血压的标准步骤", rowText(rv, 1, R.id.txtTitle));
        String date = rowText(rv, 1, R.id.txtTime);
        clickRow(rv, 1);
        Activity video = openNext(learning);
        assertEquals(VideoActivity.class, video.getClass());
        waitUntil(() -> text(video, R.id.txtTitle).equals("测量血压的标准步骤"));
        assertEquals(date, text(video, R.id.txtTime));
        assertEquals(0xFFFF5547, shownColour(video, R.id.imageView));
        VideoView player = video.findViewById(R.id.videoView);
        click(video, R.id.imgPlay);
        // The video address is baseUrl followed by the file path the reply names.
        assertEquals(baseUrl + "files/12", shadowOf(player).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(player).getCurrentVideoState());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(View.GONE, video.findViewById(R.id.imageView).getVisibility());
        // An unknown Id makes the screen toast that the video does not exist.
        open(VideoActivity.class, new Intent().putExtra("Id", 99));
        waitUntil(() -> "视频不存在".equals(lastToast()));
    }

    @Test
    public void tabSwitchShowsOneListWithoutRepeats() throws Exception {
        NursingLearningActivity learning = openLearning();
        RecyclerView articles = learning.findViewById(R.id.rcyView);
        RecyclerView videos = learning.findViewById(R.id.rcyViewVideo);
        TextView tabArticle = learning.findViewById(R.id.txtArticle);
        TextView tabVideo = learning.findViewById(R.id.txtVideo);
        int on = learning.getResources().getColor(R.color.backGroundColor);
        int off = learning.getResources().getColor(R.color.black);
        waitRows(articles, 4);
        // a row tapped while the article tab refetches
        tabArticle.performClick();
        // The row tap lands before the refetch reply; the list must still end at four rows.
        articles.getChildAt(0).performClick();
        waitRows(articles, 4);
        assertEquals(View.GONE, videos.getVisibility());
        click(learning, R.id.txtVideo);
        waitRows(videos, 2);
        // Switching back and forth must not grow either list; each wait checks the exact count.
        click(learning, R.id.txtArticle);
        waitRows(articles, 4);
        click(learning, R.id.txtVideo);
        waitRows(videos, 2);
        assertEquals(View.GONE, articles.getVisibility());
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(on, tabVideo.getCurrentTextColor());
        assertEquals(off, tabArticle.getCurrentTextColor());
        click(learning, R.id.txtArticle);
        waitRows(articles, 4);
        assertEquals(View.VISIBLE, articles.getVisibility());
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals(on, tabArticle.getCurrentTextColor());
        assertEquals(View.GONE, learning.findViewById(R.id.rlyNo).getVisibility());
        // peekNextStartedActivity leaves the intent queued, so the following
        // getNextStartedActivity still returns it; row 3 opens Id 4.
        clickRow(articles, 3);
        assertEquals(ArticleInfoActivity.class.getName(),
                shadowOf(learning).peekNextStartedActivity().getComponent().getClassName());
        assertEquals(4, shadowOf(learning).getNextStartedActivity().getIntExtra("Id", 0));
        // After all the switches the video adapter still holds two items, with no repeats from
        // refetching.
        assertEquals(2, videos.getAdapter().getItemCount());
    }
}
