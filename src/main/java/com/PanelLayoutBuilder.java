/*
 * Fills the inherited regions list with 35 fixed panel shapes. Each shape is made of two PointF
 * polygons whose coordinates are fractions of the width and height given to the constructor. A
 * shape is one of three kinds: two adjoining pieces split straight, on a slant or along a zigzag;
 * two overlapping rectangles; or a full-frame rectangle holding a smaller rectangle, triangle,
 * hexagon, diamond or pentagon. Most blocks then turn outlining off, add Transform entries and
 * call setMode(1) before appending the Region. All work happens in the constructor, and each
 * region's list position is fixed by where its block sits.
 */
package com;

import android.graphics.PointF;

import java.util.ArrayList;

/**
 * Declares nothing but its constructor; its only state is the regions field it inherits and
 * replaces.
 */
public class PanelLayoutBuilder extends Layout 
{
	// Builds the predefined panel layouts; each region holds polygons scaled to width x height.
	public PanelLayoutBuilder(int width, int height){
        // A fresh list replaces whatever regions held, so each construction yields exactly the 35
        // regions below, in block order. Inserting, removing or reordering a block shifts the
        // index of every later region.
        this.regions = new ArrayList<Region>();
        
        
        // f0 and f3 are always zero, and f1 and f4 are the full height and width. The rest are
        // fixed fractions: for 200x100, f2 = 100, f5 = 45, f6 = 120, f7 = 80 and f8 = 88.
        float f0 = width * 0f;
        float f1 = height * 1;
        float f2 = width * .5f;
        float f3 = height * 0f;
        float f4 = width * 1;
        float f5 = height * .45f;
        float f6 = width * .6f;
        float f7 = width * .4f;
        float f8 = height * .88f;
        
        // One third and two thirds of the height, shared by the straight and slanted horizontal
        // splits further down. For height 300 these come to about 100 and 200, up to float
        // rounding.
        float f47_ = height * .333333333f;
        float f85_ = height * .666666666667f;
        
        // Writes these values and a few base coordinates to standard output on every construction;
        // the printing has no effect on the regions built.
        System.out.println("DD--->>-->> f47_   " + f47_);
        System.out.println("DD--->>-->> f85_   " + f85_);
        
        System.out.println("DD--->>-->> f2   " + f0);
        System.out.println("DD--->>-->> f3   " + (float) height);
        System.out.println("DD--->>-->> f4   " + f1);
        System.out.println("DD--->>-->> f6   " + f3);
        System.out.println("DD--->>-->> f7   " + f4);
        
        
        {
        	 // Region 0 is two overlapping rectangles: (0,0) to (0.6w,0.55h), and (0.5w,0.4h) to
        	 // (w,h). For 100x100 they share the patch x 50–60, y 40–55.
        	 float f22 = height * .55f;
        	 float f19 = height * .4f;

             // Each PointF[] lists one polygon's corners in order, and the first array added
             // becomes the region's first path; every region below has exactly two.
             ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
             paths.add(new PointF[]{
                 new PointF(f0, f22),
                 new PointF(f0, f3),
                 new PointF(f6, f3),
                 new PointF(f6, f22)
             });
             paths.add(new PointF[]{
                 new PointF(f4, f19),
                 new PointF(f4, f1),
                 new PointF(f2, f1),
                 new PointF(f2, f19)
             });

             Region r = new Region(paths);
             // Configured blocks all follow one order: build the Region from its paths, clear
             // outlined, add any Transforms, call setMode(1), then append. Blocks that skip these
             // setters keep whatever Region sets by default.
             r.outlined = false;
             r.transforms.add(new Transform(0, 3));
             r.transforms.add(new Transform(1, 3));
             r.setMode(1);
             regions.add(r);
         }
        
        
         
        {
        	 // These are the two halves on either side of the diagonal from (0,
        	 // height) to (width, 0). For 100x100 they are (0,100),(0,0),(100,0) and
        	 // (0,100),(100,0),(100,100).
        	 ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
             // Region 1. The second corner uses f0 as its y; that gives the zero corner because f0
             // and f3 are both zero.
             paths.add(new PointF[]{
                 new PointF(f0, f1),
                 new PointF(f0, f0),
                 new PointF(f4, f3)
             });
             paths.add(new PointF[]{
                 new PointF(f0, f1),
                 new PointF(f4, f3),
                 new PointF(f4, f1)
             });

             // Region 1 adds no Transform, only the outline and mode settings.
             Region r = new Region(paths);
             r.outlined = false;
             r.setMode(1);
             regions.add(r);
        }
        
      
        {
            // Region 2 is the full frame plus an inner rectangle from (0.4w,0.45h) to
            // (0.88w,0.93h); for 100x100 that is (40,45) to (88,93).
            float f22 = height * .93f;
            float f18 = width * .88f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f7, f5),
                new PointF(f7, f22),
                new PointF(f18, f22),
                new PointF(f18, f5)
            });

            Region r = new Region(paths);
            r.outlined = false;
            // Only one Transform, with first argument 1. Regions 24 and 25 repeat this geometry
            // with second arguments 1 and 0.
            r.transforms.add(new Transform(1, 61));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 3 is the left and right halves split at x = w/2 (x 0–50 and 50–100 for width
            // 100), each with a Transform carrying 8.
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f2, f1),
                new PointF(f2, f3),
                new PointF(f0, f3)
            });
            paths.add(new PointF[]{
                new PointF(f2, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f2, f1)
            });

            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 8));
            r.transforms.add(new Transform(1, 8));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 4 has the same halves as region 3 but keeps Region defaults: no outline
            // change, mode call or transforms.
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f2, f1),
                new PointF(f2, f3),
                new PointF(f0, f3)
            });
            paths.add(new PointF[]{
                new PointF(f2, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f2, f1)
            });
            Region r = new Region(paths);
            regions.add(r);
        }

        {
            // Region 5 splits at y = h/2; the first path covers y from h/2 to h and the second
            // from 0 to h/2.
            float f9 = height * .5f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f9),
                new PointF(f4, f9),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f0, f9),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f9)
            });
            Region r = new Region(paths);
            regions.add(r);
        }

        {
            // Region 6 is overlapping rectangles (0,0)–(0.8w,0.72h) and (0.5w,0.55h)–(w,h); for
            // 100x100 the overlap is x 50–80, y 55–72.
            float f10 = height * .72f;
            float f11 = width * .8f;
            float f22 = height * .55f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f10),
                new PointF(f0, f3),
                new PointF(f11, f3),
                new PointF(f11, f10)
            });
            paths.add(new PointF[]{
                new PointF(f4, f22),
                new PointF(f4, f1),
                new PointF(f2, f1),
                new PointF(f2, f22)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 0));
            r.transforms.add(new Transform(1, 0));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 7 is overlapping rectangles (0,0.3h)–(0.7w,h) and (0.55w,0)–(w,0.45h); for
            // 100x100 the overlap is x 55–70, y 30–45.
            float f14 = width * .7f;
            float f15 = height * .3f;
            float f17 = width * .55f;
            float f18 = height * .45f;

            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f15),
                new PointF(f14, f15),
                new PointF(f14, f1)
            });
            paths.add(new PointF[]{
                new PointF(f4, f3),
                new PointF(f4, f18),
                new PointF(f17, f18),
                new PointF(f17, f3)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 1));
            r.transforms.add(new Transform(1, 1));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Regions 8, 9 and 10 share one geometry: a left strip to 0.6w and a right strip from
            // 0.4w, overlapping by a fifth of the width (x 80–120 for width 200). They differ only
            // in the Transform second argument: 0, 9 and 1.
            float f13 = width * .6f;
            // f13 and f12 compute the same values as f6 and f7.
            float f12 = width * .4f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f13, f1),
                new PointF(f13, f3),
                new PointF(f0, f3)
            });
            paths.add(new PointF[]{
                new PointF(f12, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f12, f1)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 0));
            r.transforms.add(new Transform(1, 0));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 9: the same strips as region 8, with Transform argument 9.
            float f13 = width * .6f;
            float f12 = width * .4f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f13, f1),
                new PointF(f13, f3),
                new PointF(f0, f3)
            });
            paths.add(new PointF[]{
                new PointF(f12, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f12, f1)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 9));
            r.transforms.add(new Transform(1, 9));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 10: the same strips again, with Transform argument 1.
            float f13 = width * .6f;
            float f12 = width * .4f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f13, f1),
                new PointF(f13, f3),
                new PointF(f0, f3)
            });
            paths.add(new PointF[]{
                new PointF(f12, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f12, f1)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(0, 1));
            r.transforms.add(new Transform(1, 1));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 11 is the full frame plus a rectangle inset 13% on every side, (13,13) to
            // (87,87) for 100x100. Regions 17 and 19 repeat it with Transform arguments 7 and 9,
            // while this one uses 0.
            float f38 = width * .13f;
            float f39 = height * .13f;
            float f40 = height * .87f;
            float f41 = width * .87f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            // Every framed region lists the outer rectangle in this same corner order: (0,h),
            // (0,0), (w,0), (w,h).
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f38, f39),
                new PointF(f38, f40),
                new PointF(f41, f40),
                new PointF(f41, f39)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 0));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 12 insets the inner rectangle 23% per side, giving (23,23) to (77,77) for
            // 100x100, with Transform(1, 1).
            float f34 = width * .23f;
            float f35 = height * .23f;
            float f36 = height * .77f;
            float f37 = width * .77f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f34, f35),
                new PointF(f34, f36),
                new PointF(f37, f36),
                new PointF(f37, f35)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 1));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 13 insets 17% per side; for 200x100 the inner rectangle spans x 34–166 and y
            // 17–83.
            float f30_ = width * .17f;
            float f31_ = height * .17f;
            float f32 = height * .83f;
            float f33 = width * .83f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f30_, f31_),
                new PointF(f30_, f32),
                new PointF(f33, f32),
                new PointF(f33, f31_)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 35));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 14 has the same 23% inset as region 12 but no Transform.
            float f34 = width * .23f;
            float f35 = height * .23f;
            float f36 = height * .77f;
            float f37 = width * .77f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f34, f35),
                new PointF(f34, f36),
                new PointF(f37, f36),
                new PointF(f37, f35)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.setMode(1);
            regions.add(r);
        }

        {
        	
            // Region 15 is the full frame plus a triangle with its tip at (0.5w,0.2h) and its base
            // at y = 0.8h. For 100x100 the corners are (50,20), (84.6,80) and (15.4,80). Region 34
            // mirrors it top to bottom.
            float f5_ = height * 0.2f;
            float f42 = width * .846f;
            float f43 = height * .8f;
            float f44 = width * .154f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f2, f5_),
                new PointF(f42, f43),
                new PointF(f44, f43)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 16 splits straight at y = h/3: the first path covers y from h/3 to h (100 to
            // 300 for height 300), the second the rest.
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f47_),
                new PointF(f4, f47_),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f0, f47_),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f47_)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 17: the 13% inset again, with Transform(1, 7).
            float f38 = width * .13f;
            float f39 = height * .13f;
            float f40 = height * .87f;
            float f41 = width * .87f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f38, f39),
                new PointF(f38, f40),
                new PointF(f41, f40),
                new PointF(f41, f39)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 7));
            r.setMode(1);
            regions.add(r);
        }

        
        {
        	  // Region 18 splits top from bottom along a zigzag whose corners alternate between y
        	  // = 0.5833h and 0.41667h at x = 0, w/6, w/3, w/2, 2w/3, 5w/6 and w. For 120x120 the
        	  // zigzag runs (0,70), (20,50), (40,70), (60,50), (80,70), (100,50), (120,70), up to
        	  // float rounding.
        	  float f56 = height * .5833f;
              float f50 = width * .1667f;
              float f51 = height * .41667f;
              float f57 = width * .333f;
              float f59 = width * .6667f;
              float f75 = width * .8333f;
              // f85 is computed the same way as f59; both mark x = 2w/3 on the zigzag.
              float f85 = width * .6667f;
              ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
              paths.add(new PointF[]{
                      new PointF(f0, f1),
                      new PointF(f0, f56),
                      new PointF(f50, f51),
                      new PointF(f57, f56),
                      new PointF(f2, f51),
                      new PointF(f59, f56),
                      new PointF(f75, f51),
                      new PointF(f4, f56),
                      new PointF(f4, f1)
                  }
                  );
              // The second path walks the same zigzag back from right to left and writes its zero
              // coordinates as literal 0. Because it reuses the same variables, both paths share
              // that edge point for point.
              paths.add(new PointF[]{
            		  new PointF(0, f56),
                      new PointF(0, 0),
                      new PointF(f4, 0),
                      new PointF(f4, f56),
                      new PointF(f75, f51),
                      new PointF(f85, f56),
                      new PointF(f2, f51),
                      new PointF(f57, f56),
                      new PointF(f50, f51)            		  
                  }
                  );
              Region region = new Region(paths);
              region.outlined = false;
              // fullSpan is set only here and on region 30, the two zigzag splits, and neither of
              // them calls setMode.
              region.fullSpan = true;
              regions.add(region);
        	
        }

        {
            // Region 19: the 13% inset again, with Transform(1, 9).
            float f38 = width * .13f;
            float f39 = height * .13f;
            float f40 = height * .87f;
            float f41 = width * .87f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f38, f39),
                new PointF(f38, f40),
                new PointF(f41, f40),
                new PointF(f41, f39)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 9));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 20 splits on a slant from (0,h/2) to (w,h/3); for 300x300 the cut runs from
            // (0,150) to (300,100).
            float f9 = height * .5f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f9),
                new PointF(f4, f47_),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f0, f9),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f47_)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 21 splits straight at y = 2h/3, which is 200 for height 300.
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f85_),
                new PointF(f4, f85_),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f0, f85_),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f85_)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 22 splits on a slant from (0,h/3) to (w,2h/3); for 300x300 the cut runs from
            // (0,100) to (300,200).
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f47_),
                new PointF(f4, f85_),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f0, f47_),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f85_)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 23 is the full frame plus an inner rectangle from (0.55w,0.55h) to
            // (0.88w,0.88h), which is (55,55) to (88,88) for 100x100. Its lower edge uses the
            // shared f8.
            float f21 = width * .55f;
            float f22 = height * .55f;
            float f30 = width * .88f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f21, f22),
                new PointF(f21, f8),
                new PointF(f30, f8),
                new PointF(f30, f22)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 24 repeats region 2's inner rectangle, since f30 and f31 equal region 2's f18
            // and f22, here with Transform(1, 1).
            float f30 = width * .88f;
            float f31 = height * .93f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f7, f5),
                new PointF(f7, f31),
                new PointF(f30, f31),
                new PointF(f30, f5)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 1));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 25: the same geometry as region 24, with Transform(1, 0).
            float f30 = width * .88f;
            float f31 = height * .93f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f7, f5),
                new PointF(f7, f31),
                new PointF(f30, f31),
                new PointF(f30, f5)
            });
            Region r = new Region(paths);
            r.outlined = false;
            r.transforms.add(new Transform(1, 0));
            r.setMode(1);
            regions.add(r);
        }

        {
            // Region 26 splits straight at x = w/3, which is 100 for width 300.
            float f60 = width * .33333334f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f60, f3),
                new PointF(f60, f1)
            });
            paths.add(new PointF[]{
                new PointF(f60, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f60, f1)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 27 splits on a slant from (w/3,0) to (2w/3,h); for 300x300 the cut moves from
            // x 100 at the top to x 200 at the bottom.
            float f60 = width * .33333334f;
            float f61 = width * .6666667f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f60, f3),
                new PointF(f61, f1)
            });
            paths.add(new PointF[]{
                new PointF(f60, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f61, f1)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 28 splits straight at x = 2w/3.
            float f61 = width * .6666667f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f61, f3),
                new PointF(f61, f1)
            });
            paths.add(new PointF[]{
                new PointF(f61, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f61, f1)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 29 slants the other way, from (2w/3,0) to (w/3,h).
            float f60 = width * .33333334f;
            float f61 = width * .6666667f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f61, f3),
                new PointF(f60, f1)
            });
            paths.add(new PointF[]{
                new PointF(f61, f3),
                new PointF(f4, f3),
                new PointF(f4, f1),
                new PointF(f60, f1)
            });

            regions.add(new Region(paths));
        }

        {
            // Region 30 splits left from right along a zigzag whose x alternates between 0.5833w
            // and 0.41667w at y = 0, h/6, h/3, h/2, 2h/3, 5h/6 and h. For 120x120 that is (70,0),
            // (50,20), (70,40), (50,60), (70,80), (50,100), (70,120). The first path is the
            // right-hand piece.
            float f62 = width * .5833f;
            float f63 = width * .41667f;
            float f64 = height * .1667f;
            float f65 = height * .333f;
            float f66 = height * .6667f;
            float f67 = height * .8333f;
            float f9 = height * .5f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                    new PointF(f4, f3),
                    new PointF(f62, f3),
                    new PointF(f63, f64),
                    new PointF(f62, f65),
                    new PointF(f63, f9),
                    new PointF(f62, f66),
                    new PointF(f63, f67),
                    new PointF(f62, f1),
                    new PointF(f4, f1)
                }
                );
            // The left-hand piece retraces the zigzag from bottom to top with the same variables,
            // so both pieces meet exactly.
            paths.add(new PointF[]{
                    new PointF(f62, 0),
                    new PointF(0, 0),
                    new PointF(0, f1),
                    new PointF(f62, f1),
                    new PointF(f63, f67),
                    new PointF(f62, f66),
                    new PointF(f63, f9),
                    new PointF(f62, f65),
                    new PointF(f63, f64)
                }
                );
            Region region = new Region(paths);
            region.outlined = false;
            region.fullSpan = true;
            regions.add(region);
        }

        {
            // Region 31 is the full frame plus a hexagon; for 100x100 its corners are (25,35),
            // (50,20), (75,35), (75,65), (50,80) and (25,65).
            float f52 = width * .25f;
            float f53 = height * .35f;
            float f54 = width * .75f;
            float f55 = height * .65f;
            float f5_ = height * 0.2f;
            float f43 = height * .8f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f52, f53),
                new PointF(f2, f5_),
                new PointF(f54, f53),
                new PointF(f54, f55),
                new PointF(f2, f43),
                new PointF(f52, f55)
            });
            Region region = new Region(paths);
            region.outlined = false;
            region.setMode(1);
            regions.add(region);
        }

        {
            // Region 32 is the full frame plus a diamond through the midpoints of the central
            // half; for 100x100 the corners are (50,25), (75,50), (50,75) and (25,50).
            float f52 = width * .25f;
            float f54 = width * .75f;
            float f9 = height * .5f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f2, height * .25f),
                new PointF(f54, f9),
                new PointF(f2, height * .75f),
                new PointF(f52, f9)
            });

            Region region = new Region(paths);
            region.outlined = false;
            region.setMode(1);
            regions.add(region);
        }

        {
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });

            // Region 33 is the full frame plus a pentagon. Each pair of x fractions sums to 1
            // (0.32738096 with 0.67261904, 0.7797619 with 0.22023809), so the shape is
            // mirror-symmetric about x = w/2 with its point at (w/2, 0.794h). For height 100 its
            // rows sit at about y 26.2, 59.1 and 79.4.
            float f67 = height * .26190478f;
            float f69 = height * .5909864f;
            float f77 = height * .7942177f;
            paths.add(new PointF[]{
                new PointF(width * .32738096f, f67),
                new PointF(width * .67261904f, f67),
                new PointF(width * .7797619f, f69),
                new PointF(f2, f77),
                new PointF(width * .22023809f, f69)
            });
            Region region = new Region(paths);
            region.outlined = false;
            region.setMode(1);
            regions.add(region);
        }

        {
            // Region 34, the last one, flips region 15's triangle: for 100x100 its corners are
            // (50,80), (84.6,20) and (15.4,20).
            float f5_ = height * 0.2f;
            float f42 = width * .846f;
            float f43 = height * .8f;
            float f44 = width * .154f;
            ArrayList<PointF[]> paths = new ArrayList<PointF[]>();
            paths.add(new PointF[]{
                new PointF(f0, f1),
                new PointF(f0, f3),
                new PointF(f4, f3),
                new PointF(f4, f1)
            });
            paths.add(new PointF[]{
                new PointF(f2, f43),
                new PointF(f42, f5_),
                new PointF(f44, f5_),
            });
            Region region = new Region(paths);
            region.outlined = false;
            region.setMode(1);
            regions.add(region);
        }
    }

}
