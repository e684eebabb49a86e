/*
 * start() and stop() share the volatile running flag with the worker thread and with tasks already
 * posted to the main looper. After stop(), the loop exits once its current read returns and
 * releases the recorder. A result still queued is dropped when it finds the flag down. Each
 * start() creates a fresh thread, and the consumer always runs on the main looper.
 */
package com.pridalix.pptysq.tuner;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Reads the microphone on its own thread, estimates the pitch of each buffer, compares it with
 * the current tuning and hands the average of each group of results to the main thread.
 */
public class PitchListener implements Runnable {
    static final int SAMPLE_RATE = 44100;
    /**
     * 4096 samples at 44100 Hz is about 93 ms per read, so one averaged result arrives roughly
     * every 370 ms when every read is pitched.
     */
    private static final int BUFFER = 4096;
    private static final int GROUP = 4;
    private final Consumer<PitchDifference> onResult;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Written by start and stop on the caller's thread and read by the worker loop and by posted
     * tasks. It is volatile so the worker sees a stop.
     */
    private volatile boolean running;
    private Thread thread;

    public PitchListener(Consumer<PitchDifference> onResult) {
        this.onResult = onResult;
    }

    public void start() {
        running = true;
        thread = new Thread(this, "pitch-listener");
        thread.start();
    }

    public void stop() {
        // The worker checks the flag only between reads, so it ends after the read in progress
        // returns.
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, BUFFER * 2));
        short[] buffer = new short[BUFFER];
        List<PitchDifference> group = new ArrayList<>();
        try {
            record.startRecording();
            while (running) {
                int read = record.read(buffer, 0, BUFFER);
                // A read of zero, or a negative error code, is treated as having no pitch.
                float pitch = read > 0 ? estimatePitch(buffer, read, SAMPLE_RATE) : -1;
                // Unpitched buffers are skipped without resetting the group. The four results
                // averaged therefore need not come from consecutive reads.
                if (pitch <= 0) {
                    continue;
                }
                group.add(PitchComparator.retrieveNote(pitch));
                if (group.size() == GROUP) {
                    PitchDifference average = Sampler.calculateAverageDifference(group);
                    group = new ArrayList<>();
                    mainHandler.post(() -> {
                        // Checked again on the main thread, so a result still queued when stop()
                        // runs never reaches the consumer.
                        if (running) {
                            onResult.accept(average);
                        }
                    });
                }
            }
        } finally {
            // Runs however the loop ends, including when recording or reading throws, so the
            // microphone is released each time the worker finishes.
            record.stop();
            record.release();
        }
    }

    /**
     * The fundamental in Hz by the normalised difference function (YIN), between 55 and 2000 Hz;
     * -1 for silence or no clear period.
     */
    static float estimatePitch(short[] samples, int length, int rate) {
        // Sums the squares of the samples for a root-mean-square level. Below 100, out of a 16-bit
        // full scale of 32767, the buffer counts as silence.
        double energy = 0;
        for (int i = 0; i < length; i++) {
            energy += (double) samples[i] * samples[i];
        }
        // The lag limits bound the period. At 44100 Hz, minLag = 22 (about 2000 Hz) and maxLag =
        // min(801, length / 2), which is 801 (about 55 Hz) for a full 4096-sample read.
        int minLag = rate / 2000;
        int maxLag = Math.min(rate / 55, length / 2);
        if (Math.sqrt(energy / length) < 100 || maxLag <= minLag) {
            return -1;
        }
        // Every lag compares the same number of samples, 4096 - 801 - 1 = 3294 for a full read, so
        // the differences can be compared with each other.
        int window = length - maxLag - 1;
        // The array is sized so that maxLag + 1 is filled. The interpolation below reads one past
        // the last lag searched, which is at most maxLag.
        double[] d = new double[maxLag + 2];
        double running = 0;
        for (int lag = 1; lag <= maxLag + 1; lag++) {
            double sum = 0;
            for (int i = 0; i < window; i++) {
                double diff = samples[i] - samples[i + lag];
                sum += diff * diff;
            }
            running += sum;
            // Cumulative mean normalisation: each lag's difference is divided by the mean of all
            // differences up to that lag. While every difference so far is zero, the value is set
            // to 1 so it never counts as a dip.
            d[lag] = running == 0 ? 1 : sum * lag / running;
        }
        // The first lag below the 0.15 threshold is taken and then followed down to its local
        // minimum. Starting at 2 or more keeps lag - 1 on a computed value.
        for (int lag = Math.max(minLag, 2); lag <= maxLag; lag++) {
            if (d[lag] < 0.15) {
                while (lag + 1 <= maxLag && d[lag + 1] < d[lag]) {
                    lag++;
                }
                double a = d[lag - 1], b = d[lag], c = d[lag + 1];
                // A parabola through the three neighbours refines the lag, and a flat triple gives
                // no shift. Example: d = 0.10, 0.04, 0.08 gives shift = 0.02 / (2 * 0.10) = 0.1.
                double shift = (a + c - 2 * b) == 0 ? 0 : (a - c) / (2 * (a + c - 2 * b));
                // For example, a refined lag of 100.1 at 44100 Hz gives 44100 / 100.1, about 440.6
                // Hz.
                return (float) (rate / (lag + shift));
            }
        }
        return -1;
    }
}
