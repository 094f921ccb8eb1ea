/*
 * Stands in for Sketch 2.x's BlockDisplayer (me.panpf.sketch.zoom), which decodes large images in
 * blocks. The stand-in shows the whole bitmap, so it only keeps whether block display is paused.
 */
package me.panpf.sketch.zoom;

public class BlockDisplayer {

    private boolean paused;

    public void setPause(boolean pause) {
        this.paused = pause;
    }

    public boolean isPaused() {
        return paused;
    }
}
