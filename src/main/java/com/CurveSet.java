package com;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

/**
 * The dividers of one layout: each straight run of edge that two or more cells share inside the
 * frame, with a handle in its middle. The point lists are the cells' own PointF objects, so
 * moving a divider moves the corners of every cell on it.
 */
public class CurveSet {
    private static final float EPS = 1.0f;

    /** The shortest side a cell may be left with; dividers shorter than this get no handle. */
    public float handleSpacing;
    public boolean enabled;
    /** One CurveHandle per divider. */
    public ArrayList handles = new ArrayList();
    public int selectedHandle = -1;

    private final ArrayList<ArrayList<PointF>> cells;
    private final int width;
    private final int height;
    private final boolean draggable;
    private final List<Divider> dividers = new ArrayList<>();

    /** One shared run of edge: its unit direction and normal, and the corners lying on it. */
    private static class Divider {
        float dx, dy, nx, ny, offset, start, end;
        final List<PointF> points = new ArrayList<>();
        final List<Integer> owners = new ArrayList<>();
    }

    public CurveSet(ArrayList<ArrayList<PointF>> cells, int width, int height, boolean draggable) {
        this.cells = cells;
        this.width = width;
        this.height = height;
        this.draggable = draggable;
    }

    /** Finds the dividers and their handles; enabled when the layout allows it and has any. */
    public void build() {
        dividers.clear();
        handles.clear();
        selectedHandle = -1;
        if (draggable) {
            for (int c = 0; c < cells.size(); c++) {
                List<PointF> pts = cells.get(c);
                for (int i = 0; i < pts.size(); i++) {
                    addEdge(c, pts.get(i), pts.get((i + 1) % pts.size()));
                }
            }
            for (int i = dividers.size() - 1; i >= 0; i--) {
                Divider d = dividers.get(i);
                if (d.owners.size() < 2) {
                    dividers.remove(i);
                    continue;
                }
                for (List<PointF> pts : cells) {
                    for (PointF p : pts) {
                        float t = (p.x * d.dx + p.y * d.dy);
                        if (Math.abs(p.x * d.nx + p.y * d.ny - d.offset) < EPS && t > d.start - EPS && t < d.end + EPS
                                && d.points.stream().noneMatch(q -> q == p)) {
                            d.points.add(p);
                        }
                    }
                }
            }
            for (Divider d : dividers) {
                CurveHandle handle = new CurveHandle();
                handle.slope = d.dx == 0 ? Float.POSITIVE_INFINITY : d.dy / d.dx;
                handles.add(handle);
            }
        }
        apply();
        enabled = !handles.isEmpty();
    }

    private void addEdge(int cell, PointF a, PointF b) {
        float len = (float) Math.hypot(b.x - a.x, b.y - a.y);
        if (len < EPS || onFrame(a, b)) {
            return;
        }
        float dx = (b.x - a.x) / len, dy = (b.y - a.y) / len;
        if (dx < 0 || (dx == 0 && dy < 0)) {
            dx = -dx;
            dy = -dy;
        }
        float nx = -dy, ny = dx;
        float offset = a.x * nx + a.y * ny;
        float s = Math.min(a.x * dx + a.y * dy, b.x * dx + b.y * dy);
        float e = Math.max(a.x * dx + a.y * dy, b.x * dx + b.y * dy);
        Divider found = null;
        for (Divider d : dividers) {
            if (Math.abs(d.dx * dy - d.dy * dx) < 1e-3f && Math.abs(d.offset - offset) < EPS
                    && s < d.end + EPS && e > d.start - EPS) {
                found = d;
                break;
            }
        }
        if (found == null) {
            found = new Divider();
            found.dx = dx;
            found.dy = dy;
            found.nx = nx;
            found.ny = ny;
            found.offset = offset;
            found.start = s;
            found.end = e;
            dividers.add(found);
        }
        found.start = Math.min(found.start, s);
        found.end = Math.max(found.end, e);
        if (!found.owners.contains(cell)) {
            found.owners.add(cell);
        }
    }

    private boolean onFrame(PointF a, PointF b) {
        return (near(a.x, 0) && near(b.x, 0)) || (near(a.x, width) && near(b.x, width))
                || (near(a.y, 0) && near(b.y, 0)) || (near(a.y, height) && near(b.y, height));
    }

    private static boolean near(float a, float b) {
        return Math.abs(a - b) < EPS;
    }

    /**
     * Moves the selected divider across itself by the part of (dx, dy) that runs along its
     * normal. A move that would take a corner out of the frame, turn a cell over or leave a cell
     * narrower than handleSpacing is not made.
     */
    public void moveSelected(float dx, float dy) {
        if (selectedHandle < 0 || selectedHandle >= dividers.size()) {
            return;
        }
        Divider d = dividers.get(selectedHandle);
        float move = dx * d.nx + dy * d.ny;
        if (move == 0f) {
            return;
        }
        float[] areas = new float[cells.size()];
        for (int c = 0; c < cells.size(); c++) {
            areas[c] = area(cells.get(c));
        }
        for (PointF p : d.points) {
            p.offset(d.nx * move, d.ny * move);
        }
        if (!valid(areas)) {
            for (PointF p : d.points) {
                p.offset(-d.nx * move, -d.ny * move);
            }
        }
    }

    private boolean valid(float[] areas) {
        for (int c = 0; c < cells.size(); c++) {
            List<PointF> pts = cells.get(c);
            float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
            for (PointF p : pts) {
                if (p.x < -EPS || p.y < -EPS || p.x > width + EPS || p.y > height + EPS) {
                    return false;
                }
                minX = Math.min(minX, p.x);
                maxX = Math.max(maxX, p.x);
                minY = Math.min(minY, p.y);
                maxY = Math.max(maxY, p.y);
            }
            float area = area(pts);
            if (Math.signum(area) != Math.signum(areas[c]) || Math.min(maxX - minX, maxY - minY) < handleSpacing) {
                return false;
            }
        }
        return true;
    }

    private static float area(List<PointF> pts) {
        float a = 0f;
        for (int i = 0; i < pts.size(); i++) {
            PointF p = pts.get(i), q = pts.get((i + 1) % pts.size());
            a += p.x * q.y - q.x * p.y;
        }
        return a / 2f;
    }

    /** Takes each divider's run and handle place again from the corners on it. */
    public void apply() {
        for (int i = 0; i < dividers.size(); i++) {
            Divider d = dividers.get(i);
            if (d.points.isEmpty()) {
                continue;
            }
            PointF first = d.points.get(0);
            d.offset = first.x * d.nx + first.y * d.ny;
            d.start = Float.MAX_VALUE;
            d.end = -Float.MAX_VALUE;
            for (PointF p : d.points) {
                float t = p.x * d.dx + p.y * d.dy;
                d.start = Math.min(d.start, t);
                d.end = Math.max(d.end, t);
            }
            float mid = (d.start + d.end) / 2f;
            CurveHandle handle = (CurveHandle) handles.get(i);
            handle.position.set(d.dx * mid + d.nx * d.offset, d.dy * mid + d.ny * d.offset);
            handle.hidden = d.end - d.start < handleSpacing;
        }
    }
}
