/*
 * Holds text recognition output as plain Serializable objects with getters and setters, so
 * instances can be filled field by field and carried in a Bundle or Intent.
 */
package com.braredor.common.http.bean;

import java.io.Serializable;

/**
 * Text recognition result: each recognized line is a {@link WordsResultDTO}.
 */
public class ReadReportBean implements Serializable {

    /** One recognized line and its region in the page image. */
    public static class WordsResultDTO implements Serializable {
        private String words;
        private LocationDTO location;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }

        public LocationDTO getLocation() {
            return location;
        }

        public void setLocation(LocationDTO location) {
            this.location = location;
        }

        /** A region in image pixels. */
        public static class LocationDTO implements Serializable {
            /**
             * left and top give the region's top-left corner and the right edge is left plus
             * width, so left 10 with width 100 covers pixels 10 to 109.
             */
            private int left;
            private int top;
            private int width;
            /**
             * All four fields start at 0 until set, so an unset location is an empty region at the
             * origin.
             */
            private int height;

            public int getLeft() {
                return left;
            }

            public void setLeft(int left) {
                this.left = left;
            }

            public int getTop() {
                return top;
            }

            public void setTop(int top) {
                this.top = top;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }
        }
    }
}
