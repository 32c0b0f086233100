// Stand-in for the runtime's 2D canvas context interface (the members the app draws with).
// Declared in Java so that its getter/setter pairs read as properties (ctx.fillStyle = ...).
package io.dcloud.uniapp.runtime;

public interface CanvasRenderingContext2D {
    UniCanvasElement getCanvas();

    Object getFillStyle();

    void setFillStyle(Object value);

    String getFont();

    void setFont(String value);

    String getTextAlign();

    void setTextAlign(String value);

    String getTextBaseline();

    void setTextBaseline(String value);

    void scale(Number x, Number y);

    void fillRect(Number x, Number y, Number width, Number height);

    void drawImage(UniImageElementImpl image, Number dx, Number dy, Number dWidth, Number dHeight);

    void fillText(String text, Number x, Number y);
}
