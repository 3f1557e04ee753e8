package lanvator.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * Example sketch: draws a styled Circle and Line each frame and prints their text form and geometry.
 */
public class ShapesSketch extends PApplet {
	private Circle circle = new Circle(50, 100, 100);
	private Line line = new Line(180, 40, 40, 180);

	/**
	 * Sets the window size
	 */
	@Override
	public void settings() {
		// Processing requires size() in settings(), not setup(), when the sketch is launched
		// through PApplet.main.
		size(200, 200);
	}

	/**
	 * Styles the shapes and prints what they are
	 */
	@Override
	public void setup() {
		circle.setStrokeColor(new Color(0, 0, 255));
		circle.setFiLLColor(new Color(255, 0, 0));
		circle.setStrokeWeight(4);
		line.setStrokeColor(new Color(0, 160, 0));
		line.setStrokeWeight(6);
		// (140, 100) lies 40 from the centre (100, 100), within the radius of 50.
		println(circle + " area: " + circle.getArea() + ", (140, 100) inside: " + circle.isPointInside(140, 100));
		println(line + " touches the circle: " + line.isTouching(circle));
	}

	/**
	 * Draws the shapes on a white background
	 */
	@Override
	public void draw() {
		// Clearing first keeps earlier frames from showing through.
		background(255);
		circle.draw(this);
		line.draw(this);
	}

	/**
	 * Starts the sketch in a window
	 * @param args unused
	 */
	public static void main(String[] args) {
		PApplet.main(ShapesSketch.class);
	}
}
