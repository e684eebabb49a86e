/*
 * An immutable row model for the video list, holding a title, a cover image URL and the playable
 * video URL.
 */
package com.pridalix.pptysq.bean;

/**
 * A video of the video details list.
 */
public class VideoBean {
    private final String title;
    /**
     * The cover image URL. VideoDetailsActivity loads it into the player's poster when this row is
     * played.
     */
    private final String converUrl;
    private final String videoUrl;

    public VideoBean(String title, String converUrl, String videoUrl) {
        this.title = title;
        this.converUrl = converUrl;
        this.videoUrl = videoUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getConverUrl() {
        return converUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
