/*
 * A mutable holder for one integer sound count; its field is also public.
 */
package com.pridalix.pptysq.bean;

public class SoundNum {
    public SoundNum(int soundNum) {
        this.soundNum = soundNum;
    }
    public int getSoundNum() {
        return soundNum;
    }

    public void setSoundNum(int soundNum) {
        this.soundNum = soundNum;
    }

    public int soundNum;
}
