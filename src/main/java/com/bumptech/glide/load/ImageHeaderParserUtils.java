/*
 * Asks each image header parser, in list order, for an image's orientation or its type, and stops
 * at the first definite answer. Each public entry point turns one input source into a reader
 * callback: a rewindable file descriptor, an InputStream or a ByteBuffer. That callback runs one
 * parser and then puts the source back at its start. The two internal loops call the callback once
 * per parser, so every parser reads the data from the same starting point. A null stream or buffer
 * returns -1 or UNKNOWN without calling any parser.
 */
package com.bumptech.glide.load;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

public final class ImageHeaderParserUtils {
    /**
     * 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream mark contract, a parser that reads
     * further than this before reset may invalidate the mark, and reset can then throw.
     */
    private static final int MARK_READ_LIMIT = 5 * 1024 * 1024;

    /**
     * Runs one parser against a captured source and must leave that source rewound whether the
     * parser returns or throws, because the next parser in the loop reads the same source.
     */
    private interface OrientationReader {

        int getOrientationAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Type counterpart of OrientationReader, with the same duty to rewind after each parser.
     */
    private interface TypeReader {

        ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Each parser gets a new buffered stream over the rewound descriptor rather than one marked
     * stream. The stream's buffer comes from byteArrayPool.
     */
    @RequiresApi(21)
    public static int getOrientation(@NonNull final List<ImageHeaderParser> parsers,
    @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream markableStream = null;
                int orientation;
                try {
                    // rewindAndGet runs before the descriptor is wrapped, so reads by an earlier
                    // parser do not move this parser's starting point.
                    markableStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(markableStream, byteArrayPool);
                } catch (Throwable e) {
                    if (markableStream != null) {
                        markableStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw e;
                }
                markableStream.release();
                // rewind so the descriptor can be read again by the caller
                rewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    /**
     * A null stream gives -1. A stream without mark support is wrapped in a
     * RecyclableBufferedInputStream backed by byteArrayPool so that it can be marked and reset.
     */
    public static int getOrientation(@NonNull final List<ImageHeaderParser> parsers,
    @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // 5 MiB mark limit so each parser can reset the stream
        is.mark(MARK_READ_LIMIT);
        // A final copy is needed because the anonymous reader captures it and `is` is reassigned
        // above.
        final InputStream markedStream = is;
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(markedStream, byteArrayPool);
                } finally {
                    // Resetting in finally returns the stream to the mark even if the parser
                    // throws. After the loop ends, the caller's stream is left at the mark too.
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1. The buffer is rewound in a finally block after each parser call, so
     * rewinding also runs when that parser throws.
     */
    public static int getOrientation(@NonNull final List<ImageHeaderParser> parsers,
    @Nullable final ByteBuffer byteBuffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (byteBuffer == null) {
            return -1;
        }
        return getOrientationInternal(parsers, new OrientationReader() {
            @Override
            public int getOrientationAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(byteBuffer, byteArrayPool);
                } finally {
                    ByteBufferUtil.rewind(byteBuffer);
                }
            }
        });
    }

    // returns the first orientation a parser reports, or -1
    private static int getOrientationInternal(@NonNull List<ImageHeaderParser> parsers,
    OrientationReader callback) throws IOException {
        int size = parsers.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                return -1;
            }
            // Example: if three parsers would give -1, 6 and 3, the loop returns 6 after calling
            // the second parser, and the third is never called. An empty list returns -1 at once.
            // An exception from a parser ends the search, and the remaining parsers are not tried.
            int parse = callback.getOrientationAndRewind(parsers.get(i));
            if (parse != -1) {
                return parse;
            }
            i += 1;
        }
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getType(@NonNull final List<ImageHeaderParser> parsers,
    @NonNull final ParcelFileDescriptorRewinder rewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream markableStream = null;
                ImageHeaderParser.ImageType type;
                try {
                    // Unlike the orientation path, parser.getType gets only the stream, not the
                    // pool. Release and rewind follow the same pattern on both the success and
                    // failure paths.
                    markableStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(markableStream);
                } catch (Throwable e) {
                    if (markableStream != null) {
                        markableStream.release();
                    }
                    rewinder.rewindAndGet();
                    throw e;
                }
                markableStream.release();
                rewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * A null stream gives UNKNOWN. Otherwise the stream is wrapped and marked exactly as in the
     * InputStream getOrientation.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull final List<ImageHeaderParser> parsers,
    @Nullable InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!is.markSupported()) {
            is = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        // The mark is set once here, and every reader resets to it.
        is.mark(MARK_READ_LIMIT);
        final InputStream markedStream = is;
        return getTypeInternal(parsers, new TypeReader() {
            @Override
            public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(markedStream);
                } finally {
                    markedStream.reset();
                }
            }
        });
    }

    /**
     * Takes no ArrayPool, unlike the ByteBuffer orientation variant. A null buffer skips all
     * parsers and yields UNKNOWN.
     */
    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull final List<ImageHeaderParser> parsers,
    @Nullable final ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer != null) {
            return getTypeInternal(parsers, new TypeReader() {
                @Override
                public ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException {
                    try {
                        return parser.getType(byteBuffer);
                    } finally {
                        ByteBufferUtil.rewind(byteBuffer);
                    }
                }
            });
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    // returns the first type a parser recognises, or UNKNOWN
    @NonNull
    private static ImageHeaderParser.ImageType getTypeInternal(@NonNull List<ImageHeaderParser> parsers,
    TypeReader callback) throws IOException {
        int size = parsers.size();
        ImageHeaderParser.ImageType imageType = null;
        for (int i = 0; i < size; i += 1) {
            imageType = callback.getTypeAndRewind(parsers.get(i));
            // Any result other than UNKNOWN ends the search, even one from the first parser. A
            // parser that throws ends the search with its exception.
            if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                return imageType;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
