/*
 * Plays a frame-by-frame animation on an ImageView by setting each frame's drawable as the view's
 * background, one posted Runnable at a time. start shows frame 0 at once. scheduleNextFrame then
 * posts a Runnable on the view that shows the next frame and schedules another, waiting the time
 * given by computeFrameDelay. The counter currentFrame and the stopped flag are shared by those
 * Runnables, start and stop. stop removes the pending Runnable and sets stopped, so the chain
 * ends.
 */
package com.valvanix.tech.views;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

public class FrameAnimator {

    private ImageView imageView;                            //动画显示的ImageView
    private int[] frameResIds = null;                       //帧图ID数组
    /**
     * Per-frame durations in milliseconds, read at index currentFrame - 1, and used only when
     * usesFixedDuration is false.
     */
    private int[] frameDurations = null;                    //每帧持续时间
    /**
     * Holds the index of the next frame to show, because it is incremented right after each frame
     * is set.
     */
    private int currentFrame;                               //当前正在显示的帧索引
    private long fixedFrameDuration;                        //指固定帧时间
    private boolean usesFixedDuration;                      //指是否使用固定帧时间
    private boolean stopped;                                //指是否停止
    /**
     * When true and the last frame has been shown without stop(), the next Runnable calls start()
     * and the sequence repeats from frame 0.
     */
    private boolean oneShot;                                //指播放完后是否重新播放
    /**
     * The Runnable currently posted on imageView, kept so stop() can remove it; every
     * scheduleNextFrame call replaces it.
     */
    private Runnable frameRunnable = null;                  //用来处理每帧动画切换
    private OnFrameListener onFrameListener;                //帧动画监听器

    /**
     * After frame i, the wait is based on frameDurations[i]; the array is stored as given.
     */
    public FrameAnimator(ImageView imageView, int[] frameResIds, int[] frameDurations) {
        this.setup(imageView, frameResIds);
        this.frameDurations = frameDurations;
        usesFixedDuration = false;

    }

    /**
     * Every frame waits based on the same frameDuration.
     */
    public FrameAnimator(ImageView imageView, int[] frameResIds, int frameDuration) {
        this.setup(imageView, frameResIds);
        fixedFrameDuration = frameDuration;
        usesFixedDuration = true;
    }


    private void setup(ImageView imageView, int[] frameResIds) {
        this.imageView = imageView;
        this.frameResIds = frameResIds;
        currentFrame = 0;
        stopped = false;
        oneShot = false;
    }

    public void setOnFrameListener(OnFrameListener frameListener) {
        this.onFrameListener = frameListener;
    }

    public void setOneShot(boolean val) {
        oneShot = val;
    }

    @SuppressWarnings("deprecation")
    private void setFrameBackground(View v, Drawable d) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            v.setBackgroundDrawable(d);
        } else {
            v.setBackground(d);
        }
    }

    /**
     * 开始播放动画
     */
    public void start() {
        // With no frames set, nothing happens. A non-null array must still hold at least one id,
        // because index 0 is read directly.
        if (frameResIds == null) {
            return;
        }
        currentFrame = 0;
        stopped = false;
        // Frame 0 is shown at once without calling onFrameChanged; the counter then points at
        // frame 1, which the first posted Runnable shows.
        setFrameBackground(imageView, ContextCompat.getDrawable(imageView.getContext(), frameResIds[currentFrame]));
        currentFrame++;
        scheduleNextFrame();
    }

    /**
     * 停止播放
     */
    public void stop() {
        if (imageView == null) {
            return;
        }
        stopped = true;
        if (frameRunnable != null) {
            imageView.removeCallbacks(frameRunnable);
            frameRunnable = null;
        }

    }

    private void scheduleNextFrame() {
        if (imageView == null) {
            return;
        }
        frameRunnable = new Runnable() {
            public void run() {
                // The chain ends here once every frame has been shown or stop() was called; only
                // an unstopped oneShot animator restarts.
                if (currentFrame >= frameResIds.length || stopped) {
                    if (oneShot && !stopped) {
                        start();
                    }
                    return;
                }
                setFrameBackground(imageView, ContextCompat.getDrawable(imageView.getContext(), frameResIds[currentFrame]));
                // onFrameChanged reports indices 1 to length - 1. onAnimationEnd fires with the
                // last index, before the final Runnable that ends or restarts the chain.
                if (onFrameListener != null) {
                    onFrameListener.onFrameChanged(currentFrame);
                    if (currentFrame == frameResIds.length - 1) {
                        onFrameListener.onAnimationEnd();
                    }
                }
                currentFrame++;
                scheduleNextFrame();
            }
        };
        imageView.postDelayed(frameRunnable, computeFrameDelay());
    }

    /**
     * The wait after a frame is 65 percent of that frame's nominal time. A fixed 100 ms gives 65
     * ms; with frameDurations {200, 80}, the wait after frame 0 is 130 ms and after frame 1 is 52
     * ms. Once currentFrame - 1 runs past the array, the delay is 0.
     */
    private long computeFrameDelay() {
        double frameDuration = 0;
        if (usesFixedDuration) {
            frameDuration = fixedFrameDuration;
        } else {
            if (currentFrame - 1 >= frameDurations.length) {
                return 0;
            }
            frameDuration = frameDurations[currentFrame - 1];
        }
        return (long) (frameDuration * 0.65);
    }

    /**
     * Adds up nominal times without the 0.65 factor. Fixed mode counts length - 1 gaps, so 5
     * frames at 100 ms give 400. Per-frame mode adds every entry of frameDurations. The result is
     * 0 when no frames or durations are set.
     */
    public long getTotalDuration() {
        if (frameResIds != null) {
            if (usesFixedDuration) {
                return fixedFrameDuration * (frameResIds.length - 1);
            } else if (frameDurations != null) {
                long duration = 0;
                for (int i = 0; i < frameDurations.length; i++) {
                    duration += frameDurations[i];
                }
                return duration;
            }
        }
        return 0;
    }

    /**
     * Both callbacks run on the main thread, because they come from Runnables posted through
     * View.postDelayed.
     */
    public interface OnFrameListener {
        void onFrameChanged(int index);
        void onAnimationEnd();
    }

}
