package com.fenrerex.attachmentmail;

public final class R {
    private R() {}

    public static final class xml {
        public static int file_paths = 2132148229;
        private xml() {}
    }
}
