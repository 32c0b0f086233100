// Stand-in for the runtime's canvas element interface: its bitmap size in pixels.
// Declared in Java so that width/height read as properties (canvas.width = ...).
package io.dcloud.uniapp.runtime;

public interface UniCanvasElement {
    Number getWidth();

    void setWidth(Number value);

    Number getHeight();

    void setHeight(Number value);
}
