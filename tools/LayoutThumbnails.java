import android.graphics.PointF;

import com.Layout;
import com.PlaceholderShape;
import com.Region;
import com.Transform;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Draws the thumbnails of the layouts that cut cells to shapes, as all the layout thumbnails are
 * drawn: 48 by 48, the layout built 42 by 42 at (3, 3), its cells filled in order with the main
 * cell last, grey, or orange with its PlaceholderShape for a cell that a Transform names, each
 * with a dark edge within 0.8 px of its outline. After mvn compile, from the checkout:
 *
 *   java -cp target/classes:$HOME/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/android-all-15-robolectric-14663667-2.jar \
 *       tools/LayoutThumbnails.java src/main/res/drawable
 */
public class LayoutThumbnails {
    static final int SIZE = 48, FRAME = 42, MARGIN = 3;
    static final byte[] PALETTE = {55, 71, 79, (byte) 207, (byte) 216, (byte) 220, (byte) 255, (byte) 183, 77, 38, 50, 56};

    public static void main(String[] args) throws IOException {
        for (int count = 1; count <= 15; count++) {
            Layout layout = Layout.create(count, FRAME, FRAME, false);
            for (int r = 0; r < layout.regions.size(); r++) {
                Region region = layout.regions.get(r);
                if (region.transforms.isEmpty()) {
                    continue;
                }
                // One filter byte (0) before each row of palette indices.
                byte[] rows = new byte[SIZE * (SIZE + 1)];
                int cells = region.pointsList.size(), main = region.getMainIndex();
                for (int k = 0; k <= cells; k++) {
                    int cell = k == cells ? main : k;
                    if (cell < 0 || k == main) {
                        continue;
                    }
                    int type = -1;
                    for (Transform transform : region.transforms) {
                        type = transform.index == cell ? transform.type : type;
                    }
                    float[] xy = outline(region.pointsList.get(cell), type);
                    for (int y = 0; y < FRAME; y++) {
                        for (int x = 0; x < FRAME; x++) {
                            if (inside(xy, x + .5, y + .5)) {
                                rows[(y + MARGIN) * (SIZE + 1) + 1 + x + MARGIN] = (byte) (distance(xy, x + .5, y + .5) < .8 ? 3 : type < 0 ? 1 : 2);
                            }
                        }
                    }
                }
                Files.write(new File(args[0], "layout_thumb_" + count + "_" + r + ".png").toPath(), png(rows));
            }
        }
    }

    /** The cell's polygon, or its shape fitted to the polygon's bounds, as x, y pairs. */
    static float[] outline(PointF[] points, int type) {
        float left = points[0].x, top = points[0].y, right = left, bottom = top;
        float[] xy = new float[2 * points.length];
        for (int i = 0; i < points.length; i++) {
            xy[2 * i] = points[i].x;
            xy[2 * i + 1] = points[i].y;
            left = Math.min(left, points[i].x);
            right = Math.max(right, points[i].x);
            top = Math.min(top, points[i].y);
            bottom = Math.max(bottom, points[i].y);
        }
        return type < 0 ? xy : PlaceholderShape.points(type, left, top, right, bottom);
    }

    static boolean inside(float[] xy, double x, double y) {
        boolean in = false;
        for (int i = 0, j = xy.length - 2; i < xy.length; j = i, i += 2) {
            if ((xy[i + 1] > y) != (xy[j + 1] > y) && x < (xy[j] - xy[i]) * (y - xy[i + 1]) / (xy[j + 1] - xy[i + 1]) + xy[i]) {
                in = !in;
            }
        }
        return in;
    }

    static double distance(float[] xy, double x, double y) {
        double best = Double.MAX_VALUE;
        for (int i = 0, j = xy.length - 2; i < xy.length; j = i, i += 2) {
            double dx = xy[i] - xy[j], dy = xy[i + 1] - xy[j + 1];
            double t = dx == 0 && dy == 0 ? 0 : Math.max(0, Math.min(1, ((x - xy[j]) * dx + (y - xy[j + 1]) * dy) / (dx * dx + dy * dy)));
            best = Math.min(best, Math.hypot(x - xy[j] - t * dx, y - xy[j + 1] - t * dy));
        }
        return best;
    }

    /** An 8-bit palette PNG, compressed at level 9. */
    static byte[] png(byte[] rows) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(SIZE).putInt(SIZE).put((byte) 8).put((byte) 3).array());
        chunk(out, "PLTE", PALETTE);
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(data, new Deflater(9))) {
            z.write(rows);
        }
        chunk(out, "IDAT", data.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return bytes.toByteArray();
    }

    static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes());
        crc.update(data);
        out.writeInt(data.length);
        out.writeBytes(type);
        out.write(data);
        out.writeInt((int) crc.getValue());
    }
}
