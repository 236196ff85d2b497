package com;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One set of collage layouts for a photo count: each Region in regions is one layout, and each
 * polygon in a region is one photo cell. The sets for the photo counts extend this class; some of
 * them fill parts, groups, templates or polygonGroups instead of regions, and create() gathers
 * whichever list the set filled into regions.
 */
public class Layout {
    // Thumbnail drawables: row = photos - 1, one entry per region in region order.
    public static int[][] palettes = CollageTemplates.thumbnails;

    public List<Region> regions = new ArrayList<>();
    // The names some layout sets give to regions.
    public List<Region> parts;
    public List<Region> groups;
    public List<Region> templates;
    public List<Region> polygonGroups;

    /**
     * Builds the layouts for count photos in a width by height frame. Free-style collages, and
     * the counts that have no set of their own (10 to 13), take the preset groups with exactly
     * count cells.
     */
    public static Layout create(int count, int width, int height, boolean freeStyle) {
        Layout layout;
        if (freeStyle) {
            layout = presets(count, width, height);
        } else {
            switch (count) {
                case 1 -> layout = new RectTileLayout(width, height);
                case 2 -> layout = new PanelLayoutBuilder(width, height);
                case 3 -> layout = new ShapeLibrary(width, height);
                case 4 -> layout = new QuadTemplateSet(width, height);
                case 5 -> layout = new TileSheet(width, height);
                case 6 -> layout = new GridShapeLayout(width, height);
                case 7 -> layout = new TangramLayout(width, height);
                case 8 -> layout = new ShapeSet(width, height);
                case 9 -> layout = new GlyphShapes(width, height);
                case 14 -> layout = new PieceLayout(width, height);
                case 15 -> layout = new PolygonGlyphSet(width, height);
                default -> layout = presets(count, width, height);
            }
        }
        for (List<Region> list : Arrays.asList(layout.parts, layout.groups, layout.templates, layout.polygonGroups)) {
            if (list != null) {
                layout.regions = list;
            }
        }
        for (Region region : layout.regions) {
            // Each set clears its own spelling of the flag; any one cleared clears shapeType.
            region.shapeType = region.enabled && region.outlined && region.locked && region.editable && region.fixed;
        }
        return layout;
    }

    private static Layout presets(int count, int width, int height) {
        Layout layout = new Layout();
        for (Region group : new PresetCollageLayout(width, height).polygonGroups) {
            if (group.pointsList.size() == count) {
                layout.regions.add(group);
            }
        }
        return layout;
    }
}
