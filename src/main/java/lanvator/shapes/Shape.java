package lanvator.shapes;

import java.awt.Color;

import processing.core.PApplet;

/**
 * Base for drawable shapes. It holds a position whose meaning depends on the subclass (center for
 * Circle, start point for Line) and the drawing style applied in draw.
 */
public abstract class Shape {
	private double x;
	private double y;
	private Color strokeColor;
	private Color fillColor;
	private float strokeWeight;

	/**
	 * Sets current position (x, y) of the shape
	 * @param x x-Coord of current position of shape 
	 * @param y y-Coord of current position of shape 
	 */
	public Shape(double x, double y) {
		this.x = x;
		this.y = y;
		// Default style is black stroke, white fill and a stroke weight of 2, until the setters
		// change it.
		this.strokeColor = Color.BLACK;
		this.fillColor = Color.WHITE;
		this.strokeWeight = 2.0f;
	}
	
	/**
	 * Checks if two overlapping shapes are touching
	 * @param other other shape that we want to check is touching 
	 * 				the current instance (this) or not
	 * @return true if this is touching the other shape
	 */
	public abstract boolean isTouching(Shape other);
	
	/**
	 * Given a point specified by (x, y) coordinates, check if currrent instance contains the point
	 * @param x x-Coord of point
	 * @param y y-Coord of point
	 * @return true if current instance would contain the given point false, otherwise
	 */
	public abstract boolean isPointInside(double x, double y);

	/**
	 * Height of the current instance
	 * @return height of current shape
	 */
	public abstract double getHeight();
	
	/**
	 * Width of the current instance
	 * @return width of current shape
	 */
	public abstract double getWidth();
	
	/**
	 * Gets current perimeter of shape
	 * @return perimeter of the shape
	 */
	public abstract double getPerimeter();
	
	/**
	 * Gets current area of shape
	 * @return area of the shape
	 */
	public abstract double getArea();
	
	/**
	 * Returns a String representation of the current shape
	 * @return a String representation of the current shape
	 */
	public abstract String toString();
	
	/**
	 * Sets up {@code drawer} with this shape's {@code strokeColor, fillColor}, and 
	 * {@code strokeWeight} 
	 * @param drawer PApplet object in which to draw the shape
	 */
	public void draw(PApplet drawer) {
		// These calls change the PApplet's current style, which stays in effect for later drawing.
		// Subclasses call this first and then draw their geometry. getRGB passes the color as one
		// packed ARGB int.
		drawer.fill(fillColor.getRGB());
		drawer.stroke(strokeColor.getRGB());
		drawer.strokeWeight(strokeWeight);
	}

	/**
	 * Gets current x-Coord of shape
	 * @return x-Coord of the shape
	 */
	public double getX() {
		return x;
	}

	/**
	 * Gets current y-Coord of shape
	 * @return y-Coord of the shape
	 */
	public double getY() {
		return y;
	}

	/**
	 * Moves the position of current instance (x,y) to the position specified by (x, y)
	 * @param x Coord of new position of image
	 * @param y Coord of new position of image
	 * @postcondition {@code (getX() == x && getY() == y)}
	 */
	public void move(double x, double y) {
		// There are no bounds; any double is accepted. Line uses this to swap its start point.
		this.x = x; this.y = y;
	}
	
	/**
	 * Set color of the shape to be drawn 
	 * 
	 * @param c new stroke color for current instance
	 */
	public void setStrokeColor(Color c) {
		// No copy is made; the stored Color object is used as given. A null value would fail only
		// later, in draw.
		strokeColor = c;
	}
	
	/**
	 * Sets the interior color of the shape
	 * @param c new fill color for current instance
	 */
	public void setFiLLColor(Color c) {
		fillColor = c;
	}
	
	/**
	 * Set thickness of the shape stroke to be drawn
	 * 
	 * @param weight new weight of the stroke when drawing the lines for current instance
	 */
	public void setStrokeWeight(float weight) {
		strokeWeight = weight;
	}
	
	
}
