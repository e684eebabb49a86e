/*
 * A response holder for the listening pages. Each entry has a title, a parent audio id, a play
 * count, and lists of audio and cover-image URLs. It also carries a select flag, the only field
 * with a setter.
 */
package com.pridalix.pptysq.bean;

import java.util.List;

/**
 * One page of getListenPage: albums (type 1) or their tracks (type 2).
 */
public class ListenPage {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;
        /**
         * Kept as the string the response carries; it is not parsed to a number here.
         */
        private String parentAudioId;
        private int listenNum;
        private ResourceOutDTO resourceOut;
        /**
         * Set on the client only: the row that is playing.
         */
        private boolean select;

        public String getTitle() {
            return title;
        }

        public String getParentAudioId() {
            return parentAudioId;
        }

        public int getListenNum() {
            return listenNum;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Nothing in this class keeps only one entry selected. Code that marks a row must clear
         * the flag on the others itself.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    public static class ResourceOutDTO {
        /**
         * Audio and cover images are both URL lists, so a caller picks an element by index.
         */
        private List<String> audio;
        private List<String> coverImg;

        public List<String> getAudio() {
            return audio;
        }

        public List<String> getCoverImg() {
            return coverImg;
        }
    }
}
