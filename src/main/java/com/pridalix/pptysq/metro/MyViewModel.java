package com.pridalix.pptysq.metro;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pridalix.pptysq.bean.SoundNum;

/**
 * Holds the selected sound number in LiveData, starting at 1, and exposes it to observers through
 * getSelectMusic.
 */
public class MyViewModel extends ViewModel {
    //MutableLiveData:可变数据
    public final MutableLiveData<SoundNum> soundNumLiveData = new MutableLiveData<>();

    public MyViewModel(){
        // postValue is applied later on the main thread, so getValue is still null right after
        // construction.
        soundNumLiveData.postValue(new SoundNum(1)); //初始化
    }

    public void setSoundNum(SoundNum soundNum){
        // Until the posted initial value is applied, updates are dropped. setValue must be called
        // on the main thread.
        if (soundNumLiveData.getValue() != null){
            soundNumLiveData.setValue(soundNum);
        }
    }

    public int getSoundNum(SoundNum soundNum){
        return soundNumLiveData.getValue().getSoundNum();
    }

    public LiveData<SoundNum> getSelectMusic(){
        return soundNumLiveData;
    }


}
