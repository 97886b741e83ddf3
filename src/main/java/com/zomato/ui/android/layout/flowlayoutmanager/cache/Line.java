/*
 * Holds the running totals for one line of a flow layout: item count, summed width, tallest height
 * and that item's index. It behaves as a value, since clone, equals and hashCode all cover the
 * same four fields.
 */
package com.zomato.ui.android.layout.flowlayoutmanager.cache;

public class Line {
    public int itemCount = 0;
    public int totalWidth = 0;
    public int maxHeight = 0;
    /**
     * Starts at -1 rather than 0, so a fresh Line differs from one whose tallest item sits at
     * index 0.
     */
    public int maxHeightIndex = -1;

    static {
        new Line();
    }

    public Line() {
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        Line c = new Line();

        c.itemCount = this.itemCount;
        c.totalWidth = this.totalWidth;
        c.maxHeight = this.maxHeight;
        c.maxHeightIndex = this.maxHeightIndex;

        return c;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so only exact Line instances can be equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Line line = (Line) o;
        if (this.itemCount != line.itemCount) return false;
        if (this.totalWidth != line.totalWidth) return false;
        if (this.maxHeight != line.maxHeight) return false;
        return this.maxHeightIndex == line.maxHeightIndex;
    }

    @Override
    public final int hashCode() {
        // For 2, 300, 40, 1 this gives ((2*31+300)*31+40)*31+1 = 349123.
        int result = itemCount;
        result = 31 * result + totalWidth;
        result = 31 * result + maxHeight;
        result = 31 * result + maxHeightIndex;
        return result;
    }

    @Override
    public final String toString() {
        return "Line{" +
                "itemCount=" + itemCount +
                ", totalWidth=" + totalWidth +
                ", maxHeight=" + maxHeight +
                ", maxHeightIndex=" + maxHeightIndex +
                '}';
    }
}
