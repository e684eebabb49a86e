/*
 * A response holder for a page of videos. Each entry has a title and lists of cover-image and
 * video URLs, with no setters.
 */
package com.pridalix.pptysq.bean;

import java.util.List;

/**
 * One page of getVideoPage: the news videos.
 */
public class VideoPageBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String title;
        private ResourceOutDTO resourceOut;

        public String getTitle() {
            return title;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }
    }

    /**
     * VideoDetailsActivity reads element 0 of each list as the entry's cover and video.
     */
    public static class ResourceOutDTO {
        private List<String> coverImg;
        private List<String> video;

        public List<String> getCoverImg() {
            return coverImg;
        }

        public List<String> getVideo() {
            return video;
        }
    }
}
