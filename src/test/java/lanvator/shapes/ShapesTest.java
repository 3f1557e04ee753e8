/*
 * Tests for Circle and Line covering measures, point containment, touching and intersection,
 * building lines from points or an angle, moving, and text form. The draw helper renders shapes
 * onto an offscreen graphics buffer attached to a bare PApplet, so each test can read pixel colors
 * back. The points helper parses a Line's endpoints out of its toString output, which lets
 * assertPoints check both the values and their order. Several tests expect the endpoint with the
 * smaller x, or the smaller y when x ties, to come first.
 */
package lanvator.shapes;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Color;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import processing.awt.PGraphicsJava2D;
import processing.core.PApplet;

class ShapesTest {
	private static final Color RED = new Color(255, 0, 0);
	private static final Color BLUE = new Color(0, 0, 255);

	/** Draws the shapes on a white, offscreen 200 by 200 sketch and returns it. */
	private static PGraphicsJava2D draw(Shape... shapes) {
		PApplet sketch = new PApplet();
		PGraphicsJava2D g = new PGraphicsJava2D();
		g.setParent(sketch);
		g.setPrimary(false);
		g.setSize(200, 200);
		// Assigning the buffer to the sketch sends drawing calls made through the sketch to this
		// buffer instead of a window.
		sketch.g = g;
		g.beginDraw();
		g.background(255);
		for (Shape s : shapes) {
			s.draw(sketch);
		}
		g.endDraw();
		g.loadPixels();
		return g;
	}

	/** Reads x1, y1, x2, y2 back from a Line's text form. */
	private static double[] points(Line l) {
		// Captures each number after a colon and an optional space, including signs and exponents.
		// For example, "[getX(): 1.0, getY():2.0, x2:5.0, y2:5.0]" yields 1.0, 2.0, 5.0 and 5.0.
		Matcher m = Pattern.compile(":\\s?([-\\d.E]+)").matcher(l.toString());
		double[] p = new double[4];
		for (int i = 0; i < 4; i++) {
			// Fails with the full text if fewer than four numbers are present.
			assertTrue(m.find(), l.toString());
			p[i] = Double.parseDouble(m.group(1));
		}
		return p;
	}

	/** Asserts that a Line runs from (x1, y1) to (x2, y2), given in that order. */
	private static void assertPoints(Line l, double... expected) {
		assertArrayEquals(expected, points(l), 1e-9, l.toString());
	}

	@Test
	void drawsStyledShapes() {
		Circle c = new Circle(50, 100, 100);
		c.setFiLLColor(RED);
		c.setStrokeColor(BLUE);
		Line l = new Line(20, 180, 180, 180);
		l.setStrokeColor(BLUE);
		l.setStrokeWeight(6);
		PGraphicsJava2D g = draw(c, l);
		// Drawn at its radius: filled beyond half of it, stroked at its edge.
		assertEquals(RED.getRGB(), g.get(140, 100));
		assertEquals(BLUE.getRGB(), g.get(150, 100));
		// With weight 6, the stroke at y = 180 spans about 3 pixels each way, so y = 190 stays
		// white.
		assertEquals(BLUE.getRGB(), g.get(100, 180));
		assertEquals(Color.WHITE.getRGB(), g.get(100, 190));
	}

	@Test
	void circleMeasures() {
		Circle c = new Circle(2, 0, 0);
		assertEquals(4 * Math.PI, c.getPerimeter(), 1e-9);
		assertEquals(4 * Math.PI, c.getArea(), 1e-9);
		assertEquals(4, c.getWidth());
		assertEquals(4, c.getHeight());
		c.scaleCircle(3);
		assertEquals(12, c.getWidth());
	}

	@Test
	void pointInside() {
		Circle c = new Circle(5, 0, 0);
		// (3, 4) lies exactly 5 from the center, so a point on the edge counts as inside; (4, 4)
		// lies about 5.66 away.
		assertTrue(c.isPointInside(3, 4));
		assertFalse(c.isPointInside(4, 4));
		Line l = new Line(0, 0, 10, 10);
		assertTrue(l.isPointInside(0, 0));
		assertTrue(l.isPointInside(5, 5));
		assertFalse(l.isPointInside(5, 6));
		assertFalse(l.isPointInside(11, 11));
		Line v = new Line(0, 0, 0, 10);
		assertTrue(v.isPointInside(0, 5));
		assertFalse(v.isPointInside(0, 11));
		assertTrue(new Line(0, 5, 0, 5).isTouching(v));
		assertFalse(new Line(0, -1, 0, -1).isTouching(v));
	}

	@Test
	void touching() {
		// The centers are 5 apart, which equals the radius sum 2 + 3, so exact contact counts as
		// touching.
		assertTrue(new Circle(2, 0, 0).isTouching(new Circle(3, 5, 0)));
		assertFalse(new Circle(2, 0, 0).isTouching(new Circle(3, 5.1, 0)));
		assertFalse(new Circle(2, 0, 0).isTouching(new Line(0, 0, 1, 1)));
		Line a = new Line(0, 0, 10, 10);
		Line b = new Line(0, 10, 10, 0);
		assertTrue(a.isTouching(b));
		// The two diagonals cross at (5, 5).
		assertEquals(5, a.getIntersectionX(b), 1e-9);
		assertEquals(5, a.getIntersectionY(b), 1e-9);
		assertFalse(a.isTouching(new Line(20, 0, 30, -10)));
		assertFalse(a.isTouching(new Circle(5, 0, 0)));
		// Parallel segments: horizontal ones on one y, sloped ones on one infinite line.
		assertTrue(new Line(0, 1, 5, 1).isTouching(new Line(5, 1, 9, 1)));
		assertFalse(new Line(0, 1, 5, 1).isTouching(new Line(6, 1, 9, 1)));
		assertTrue(a.isTouching(new Line(10, 10, 12, 12)));
		assertFalse(a.isTouching(new Line(1, 0, 11, 10)));
		// Vertical segments on one x touch only where their y ranges overlap.
		assertFalse(new Line(0, 0, 0, 1).isTouching(new Line(0, 5, 0, 6)));
		assertTrue(new Line(0, 0, 0, 5).isTouching(new Line(0, 6, 0, 3)));
		assertFalse(new Line(0, 0, 0, 5).isTouching(new Line(1, 0, 1, 5)));
	}

	@Test
	void buildsLines() {
		assertPoints(new Line(3, 6, 10, 9), 3, 6, 10, 9);
		// The expected end (1, -8) means 90 degrees points toward smaller y: 2 - 10 * sin 90 = -8.
		assertPoints(Line.createLineFromAngle(1, 2, 90, 10), 1, 2, 1, -8);
		Line l = new Line(3, 6, 10, 9);
		l.setPoint2(0, 0);
		assertPoints(l, 3, 6, 0, 0);
	}

	@Test
	void reversedLinesKeepBothPoints() {
		assertPoints(new Line(10, 9, 3, 6), 3, 6, 10, 9);
		assertPoints(new Line(0, 10, 0, 0), 0, 0, 0, 10);
		assertPoints(Line.createLineFromAngle(0, 0, 180, 10), -10, 0, 0, 0);
	}

	@Test
	void movesAndPrints() {
		Circle c = new Circle(1.5, 0, 0);
		c.move(10, 20);
		assertTrue(c.isPointInside(11, 20));
		assertFalse(c.isPointInside(0, 0));
		// (11, 20) lies 1 from the moved center, inside radius 1.5.
		assertEquals("[radius: 1.5, x-Coord of Center: 10.0, y-Coord of Center: 20.0]", c.toString());
		Line l = new Line(0, 0, 5, 5);
		l.move(1, 2);
		// The expected text moves the first point to (1, 2) and keeps the second at (5, 5).
		assertEquals("[getX(): 1.0, getY():2.0, x2:5.0, y2:5.0]", l.toString());
	}
}
