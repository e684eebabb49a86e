/*
 * A holder for one page of lessons from a JSON response. The fields have no setters, so their
 * values come only from deserialisation.
 */
package com.pridalix.pptysq.bean;

import java.util.List;

/**
 * One page of getKnowledgePage: the basics lessons.
 */
public class KnowledgePageBean {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String subtitle;
        private String remark;
        /**
         * HTML.
         */
        private String content;
        /**
         * Holds the lesson's media. Videos come as a list of URLs, not as a single string.
         */
        private ResourceOutDTO resourceOut;

        public String getSubtitle() {
            return subtitle;
        }

        public String getRemark() {
            return remark;
        }

        public String getContent() {
            return content;
        }

        public ResourceOutDTO getResourceOut() {
            return resourceOut;
        }
    }

    public static class ResourceOutDTO {
        /**
         * Video URLs for the lesson, in the order they appear in the response.
         */
        private List<String> video;

        public List<String> getVideo() {
            return video;
        }
    }
}
