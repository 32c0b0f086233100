// Stand-in for CameraX's ImageAnalysis (CameraX is not served from Maven Central, and there is no
// camera here). The camera's view is an image file: while an analyzer is set, it gets a frame of
// that image every 200 ms. The file is named by the setting camera.image (system property); with no
// setting or an unreadable file, no frames come.
package androidx.camera.core;

import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Looper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;

import javax.imageio.ImageIO;

public final class ImageAnalysis {
    private static final long FRAME_INTERVAL_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Analyzer analyzer;
    private Executor executor;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            Analyzer current = analyzer;
            if (current == null) {
                return;
            }
            ImageProxy frame = readFrame();
            if (frame != null) {
                executor.execute(() -> current.analyze(frame));
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private ImageAnalysis() {
    }

    /**
     * In this stub, frames start every 200 ms as soon as an analyzer is set, with no camera bound;
     * CameraX sends none until the use case is bound to a camera.
     */
    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        handler.removeCallbacks(tick);
        this.executor = executor;
        this.analyzer = analyzer;
        handler.postDelayed(tick, FRAME_INTERVAL_MS);
    }

    public void clearAnalyzer() {
        analyzer = null;
        handler.removeCallbacks(tick);
    }

    private static ImageProxy readFrame() {
        String path = System.getProperty("camera.image");
        if (path == null) {
            return null;
        }
        BufferedImage image;
        try {
            image = ImageIO.read(new File(path));
        } catch (java.io.IOException e) {
            return null;
        }
        if (image == null) {
            return null;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        ByteBuffer rgba = ByteBuffer.allocate(width * height * 4);
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int argb = image.getRGB(x, y);
                // Frames here are RGBA_8888 in one plane, whereas CameraX's ImageAnalysis gives
                // YUV_420_888 with three planes unless asked otherwise.
                rgba.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
            }
        }
        rgba.rewind();
        return new Frame(width, height, rgba);
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }

    /** One RGBA_8888 frame in a single plane; once closed, as a camera's frame, it can't be read. */
    private static final class Frame implements ImageProxy {
        private final int width;
        private final int height;
        private final ByteBuffer buffer;
        private boolean closed;

        Frame(int width, int height, ByteBuffer buffer) {
            this.width = width;
            this.height = height;
            this.buffer = buffer;
        }

        @Override
        public int getWidth() {
            checkOpen();
            return width;
        }

        @Override
        public int getHeight() {
            checkOpen();
            return height;
        }

        @Override
        public int getFormat() {
            return PixelFormat.RGBA_8888;
        }

        @Override
        public PlaneProxy[] getPlanes() {
            checkOpen();
            return new PlaneProxy[] {new PlaneProxy() {
                @Override
                public int getRowStride() {
                    return width * 4;
                }

                @Override
                public int getPixelStride() {
                    return 4;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public void close() {
            closed = true;
        }

        private void checkOpen() {
            if (closed) {
                throw new IllegalStateException("Image is already closed");
            }
        }
    }
}
