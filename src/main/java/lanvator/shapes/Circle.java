package lanvator.shapes;

import processing.core.PApplet;

/**
 * Circle whose position from Shape is the center, so getX() and getY() are the center coordinates
 * used by every geometric test here.
 */
public class Circle extends Shape {
	private double radius;

	// places pen at origin (0, 0) && sets the radius of the circle to 0
	public Circle() {
		super(0, 0);
		radius = 0;
	}

	/**
	 * Places pen at given coordinates && specifies circle radius
	 * 
	 * @param radius   radius of circle
	 * @param centerX  x-Coord of center for circle
	 * @param centerY  y-Coord of center for circle
	 */
	public Circle(double radius, double centerX, double centerY) {
		// The center becomes the Shape position, so move() relocates the circle by its center.
		super(centerX, centerY);
		this.radius = radius;
	}

	/**
	 * Calculates perimeter of circle (circumference)
	 * formula: C = 2pi(r)
	 * 
	 * @return the circumference of the circle shape
	 */
	@Override
	public double getPerimeter() {
		return 2 * Math.PI * radius;
	}

	/**
	 * Calculates area of circle
	 * formula: A = pi(r^2)
	 * 
	 * @return the area of the circle shape
	 */
	@Override
	public double getArea() {
		return Math.PI * radius * radius;
	}

	/**
	 * Checks if the point (x, y) is inside the circle
	 * Since we know the value of the center coordinates, we are able to
	 * find out the non-linear equation that describes all the points touching
	 * the perimeter of the circle.
	 * (x, y) in a circle formula: 
	 * 			(x - h)^2 + (y - k)^2 = radius^2
	 * (x, y) in relastion to the center point formula:
	 * 			(x - h)^2 + (y - k)^2 <= radius^2
	 * 
	 * @param x x-Coord of point
	 * @param y y-Coord of point
	 * @return true if point (x, y) is inside the circle,
	 * 		   false otherwise
	 */
	@Override
	public boolean isPointInside(double x, double y) {
		// Squared distances are compared, so no square root is needed. Points exactly on the edge
		// count as inside. For a radius of 5 centered at (0, 0), the point (3, 4) gives 9 + 16 =
		// 25 <= 25, which is true.
		if((Math.pow((x-getX()),2) + Math.pow((y-getY()),2)) <= Math.pow(radius, 2)) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if two overlapping shapes are touching
	 * The distance between two points point A(x1, y1) and point B(x2, y2),
	 * that are the centers of their circles, will be compared to the sum
	 * of their two radii. If the distance between the two centers is equal 
	 * to the sum or less than the sum of their two radii, their shapes will 
	 * be touching. 
	 * Distance between two points formula: 
	 * 			sqrt((x2-x1)^2  + (y2-y1)^2)
	 * 
	 * @param other other shape that we want to check is touching 
	 * 				the current instance (this) or not
	 * @return true if this (current instance) is touching the other shape (other),
	 * 		   false otherwise
	 */
	@Override
	public boolean isTouching(Shape other) {
		// Only circle-to-circle contact is computed. Any other Shape type returns false.
		if (other instanceof Circle other_circle) {
			double distance2radius = other_circle.getRadius() + this.radius;
			double distance = Math.sqrt(Math.pow(((other_circle.getX()) - this.getX()), 2) 
							                    + Math.pow(((other_circle.getY()) - this.getY()), 2));
			// Circles touch when the center distance is at most the sum of the radii, so tangent
			// circles count. For radii 2 and 3 with centers at (0, 0) and (5, 0), the distance is
			// 5 <= 5, which is true.
			if (distance <= distance2radius) {
				return true;
			}
			return false;
		}
		return false;
	}

	/**
	 * Draws filled circle of {@code radius} in center point position (x, y)
	 * in {@code drawer} with the stroke color, fill color and stroke weight
	 * set by the draw method in the superclass (Shape)
	 * 
	 * @param drawer PApplet object in which to draw the shape
	 */
	@Override
	public void draw(PApplet drawer) {
		// Fill, stroke and weight must be applied to the drawer before the circle call so this
		// shape's colors are used.
		super.draw(drawer);
		drawer.circle((float)getX(), (float)getY(), (float)(2*radius));
	}

	/**
	 * Returns a String that specifies the radius of the Circle Object
	 * in the given circle shape instance along with the current position 
	 * coordinates of the shape.
	 *  
	 * @return the radius of the Circle Object in the given circle shape 
	 * 		   instance along with the current position coordinates of the
	 * 		   shape.
	 */
	@Override
	public String toString() {
		return "[radius: " + radius + ", x-Coord of Center: " + getX() + ", y-Coord of Center: " + getY() + "]";
	}
	
	/**
	 * scales the circle's radius by given factor
	 * 
	 * @param factor amount to scale the circle by
	 */
	public void scaleCircle(double factor) {
		// Only the radius changes; the center stays put. A negative factor gives a negative
		// radius, which getWidth and getHeight return unchanged.
		radius = radius * factor;
	}
	
	/**
	 *	Since circles don't have have such property, 
	 *  we will return the diameter as the width of the shape
	 */
	@Override
	public double getWidth() {
		// Bounding box side equals the diameter, e.g. a radius of 4 gives 8.
		return 2*radius;
	}
	
	/**
	 *	Since circles don't have have such property, 
	 *  we will return the diameter as the height of the shape
	 */
	@Override
	public double getHeight() {
		return 2*radius;
	}

	/**
	 * Returns the current radius of the circle
	 * @return radius of this Circle instance
	 */
	public double getRadius() {
		return radius;
	}
	
}
