/*
 * Pairs the closest note with its deviation in cents and makes the pair parcelable. Only the note
 * name enum goes into the parcel. Reading looks that name up in whichever tuning is current at
 * read time, so the restored note depends on that tuning.
 */
package com.pridalix.pptysq.tuner;

import android.os.Parcel;
import android.os.Parcelable;

import com.pridalix.pptysq.ui.activity.function.TunerActivity;

/**
 * 最接近音符和音高差异(以 cents 为单位)值的元组。
 */
public class PitchDifference implements Parcelable {

    public final Note closest;
    public final double deviation;

    PitchDifference(Note closest, double deviation) {
        this.closest = closest;
        this.deviation = deviation;
    }

    private PitchDifference(Parcel in) {
        // Fields must be read in the order they were written: the name string first, then the
        // deviation double.
        this.closest = TunerActivity.getCurrentTuning().findNote(in.readString());
        this.deviation = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(closest.getName().name()); // saving note only not the sign nor the octave
        dest.writeDouble(deviation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<PitchDifference> CREATOR
            = new Parcelable.Creator<PitchDifference>() {
        @Override
        public PitchDifference createFromParcel(Parcel in) {
            return new PitchDifference(in);
        }

        @Override
        public PitchDifference[] newArray(int size) {
            return new PitchDifference[size];
        }
    };
}
