// Stand-in for CameraX's ImageProxy (CameraX is not served from Maven Central): one camera frame,
// here always RGBA_8888 in a single plane.
package androidx.camera.core;

import java.nio.ByteBuffer;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    int getFormat();

    PlaneProxy[] getPlanes();

    @Override
    void close();

    interface PlaneProxy {
        int getRowStride();

        int getPixelStride();

        ByteBuffer getBuffer();
    }
}
