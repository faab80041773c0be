/*
 * Shows one video's details and plays it inline. initView reads the id and registers completion
 * and error listeners. initData asks the presenter for the record, and showSuccess fills the text
 * and cover image and stores the play URL. Tapping imgPlay swaps the cover for the VideoView and
 * starts streaming. Completion or error swaps them back and clears isPlay so another tap can
 * replay.
 */
package com.elrera.medicalcare_nw.activity.Learning;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.elrera.medicalcare_nw.R;
import com.elrera.medicalcare_nw.base.BaseActivity;
import com.elrera.medicalcare_nw.bean.VideoBean;
import com.elrera.medicalcare_nw.mvp.presenter.VideoPresenter;
import com.elrera.medicalcare_nw.mvp.view.IVideoView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

/**
 * 视频详情
 */
public class VideoActivity extends BaseActivity<VideoPresenter> implements IVideoView {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.tile)
    TextView tile;
    @BindView(R.id.imgPlay)
    ImageView imgPlay;

    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.videoView)//视频画面容器
            VideoView videoView;
    @BindView(R.id.txtTitle)
    TextView txtTitle;
    @BindView(R.id.txtSales)
    TextView txtSales;
    @BindView(R.id.txtTime)
    TextView txtTime;
    /**
     * Taken from the "Id" intent extra; 0 when the extra is missing.
     */
    private int Id;
    /**
     * Keeps a second tap from restarting playback; set only when a play actually starts.
     */
    private boolean isPlay;
    /**
     * Null until showSuccess stores the record's URL; play taps before that do nothing.
     */
    private String playUrl;
    @Override
    protected VideoPresenter createPresenter() {
        return new VideoPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        QMUIStatusBarHelper.translucent(this);
        tile.setText("视频详情");
        Id = getIntent().getIntExtra("Id", 0);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                //隐藏视频 显示图片
                isPlay = false;
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                //隐藏视频 显示图片
                isPlay = false;
                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                // Returning false tells VideoView the error was not handled, so it still runs its
                // own default error handling.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        presenter.getVideoInfo(Id);
    }

    @OnClick({R.id.back, R.id.imgPlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.imgPlay:
                // A tap while playing is ignored; there is no pause or stop.
                if (!isPlay){
                    if (!TextUtils.isEmpty(playUrl)){
                        isPlay = true;
                        Uri uri = Uri.parse(playUrl);
                        videoView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.GONE);
                        // The URI is set again on every play, so a replay after completion starts
                        // from the beginning.
                        videoView.setVideoURI(uri);
                        videoView.start();
                    }

                }
                break;
        }
    }

    @Override
    public void showSuccess(VideoBean.RecordsBean data) {
        if (data !=null){
            txtTitle.setText(data.getVtitle());
            // The view count shown is the fixed text "100"; this record's fields are not used for
            // it.
            txtSales.setText(Html.fromHtml("浏览量： <font color='#FF664E'>" + "100"));
            txtTime.setText(data.getVdate());
            Glide.with(this).load(data.getVimg()).error(R.mipmap.ic_launcher).into(imageView);
            // Saved only here; the play handler treats an empty URL as nothing to play.
            playUrl = data.getVurl();
        }
    }
}
