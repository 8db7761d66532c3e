/*
 * Builds an ExoPlayer for the URL in the videoUrl extra and starts playing it at once. While the
 * screen is resumed, a ticker on the main looper refreshes the seek bar and the time every 500 ms.
 * A player listener keeps the play/pause icon in step, and user drags on the seek bar seek the
 * player. The player is paused in onPause and released in onDestroy.
 */
package com.brinovex.youxuan.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.SeekBar;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.jaeger.library.StatusBarUtil;
import com.brinovex.common.base.BaseBindingActivity;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.R;
import com.brinovex.youxuan.databinding.ActivityVideoPlayerBinding;
import com.brinovex.youxuan.dialog.VideoPlayerDialog;

/**
 * Plays one video (a server URL or a local content URI) with play/pause, a seek bar and the time;
 * "more" offers to save it.
 */
public class VideoPlayerActivity extends BaseBindingActivity<ActivityVideoPlayerBinding> {

    private SimpleExoPlayer mPlayer;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself, so once started it keeps running until onPause removes it.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            showPosition();
            mHandler.postDelayed(this, 500);
        }
    };

    public static void forward(Context context, String url) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra("videoUrl", url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
        // A spacer as tall as the status bar keeps the controls below the translucent status bar.
        ViewGroup.LayoutParams layoutParams = binding.viewAppbarStatus.getLayoutParams();
        layoutParams.height = Utils.getStatusBarHeight(this);
        binding.viewAppbarStatus.setLayoutParams(layoutParams);

        String url = getIntent().getStringExtra("videoUrl");
        mPlayer = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(mPlayer);
        mPlayer.addListener(new Player.Listener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                // Because the icon follows isPlaying, it also updates when playback ends or is
                // paused from onPause, not only on taps.
                binding.btnPlayPause.setImageResource(isPlaying ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
            }
        });
        mPlayer.setMediaItem(MediaItem.fromUri(url));
        mPlayer.prepare();
        mPlayer.play();

        binding.btnPlayPause.setOnClickListener(v -> {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            } else {
                // In the ended state play alone does not restart the video, so the position goes
                // back to 0 first.
                if (mPlayer.getPlaybackState() == Player.STATE_ENDED) {
                    mPlayer.seekTo(0);
                }
                mPlayer.play();
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; showPosition's setProgress also fires this callback
                // and must not seek.
                if (fromUser) {
                    mPlayer.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        binding.btnBack.setOnClickListener(v -> finish());
        binding.btnMore.setOnClickListener(v -> new VideoPlayerDialog(mContext, R.style.CustomBottomSheetStyle, url).show());
    }

    /** The seek bar counts milliseconds; the time reads position/duration as mm:ss. */
    private void showPosition() {
        // getDuration is negative (C.TIME_UNSET) until the length is known, so it is clamped to 0.
        long duration = Math.max(mPlayer.getDuration(), 0);
        binding.seekBar.setMax((int) duration);
        binding.seekBar.setProgress((int) mPlayer.getCurrentPosition());
        binding.tvTime.setText(Utils.formatCountdown(mPlayer.getCurrentPosition()) + "/" + Utils.formatCountdown(duration));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the ticker each time the screen comes forward; onPause removes it, so two tickers
        // never run at once.
        mHandler.post(mTicker);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(mTicker);
        // Playback is not resumed in onResume, so after returning the user presses play again.
        mPlayer.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After release the player must not be used, which is why this happens last.
        mPlayer.release();
    }
}
