package lanvator.shapes;

import processing.core.PApplet;

/**
 * Segment from the Shape position (start) to (x2, y2). The constructor orders the endpoints so the
 * start has the smaller x; when the x values tie, it has the smaller y. The range checks in
 * intersects depend on this ordering.
 */
public class Line extends Shape{
	private double x2;
	private double y2;
	
	/**
	 * Places the pen at given starting point (x1, y1) 
	 * and also gives the line that will be drawn the value of
	 * its endpoint coordinates (x2, y2) 
	 * Note that the starting point of the line has to always be to
	 * the LEFT of the ending point of the line.
	 * For example, for a point A (x1, y1) and a point B (x2, y2)
	 * for a line that is being drawn from endpoint A to endpoint B,
	 * x1 <= x2 must ALWAYS be true. If not, the points (x1, y1),(x2, y2)
	 * will be reassigned the values of x2, y2, and x1, y1 respectively.
	 * Furthermore, if x1 = x2 which are the x-Coords of the two respective 
	 * endpoints, then the point with the lesser y-Coord will become 
	 * the starting point of the line and the point with the larger y-Coord
	 * will be the endpoint of the line.
	 * Example:
	 * Line l = new Line(3, 6, 10, 9) will create a line from (3, 6) to (10, 9)
	 * Line l = new Line(10, 9, 3, 6) will also create the same line as above,
	 * with (10,9) being reassigned the values of the first point and (3,6) being 
	 * reassigned the values of the second point
	 * 
	 * @param x1 x-Coord of starting point of line 
	 * @param y1 y-Coord of starting point of line
	 * @param x2 x-Coord of endpoint of line
	 * @param y2 y-Coord of endpoint of line
	 */
	public Line(double x1, double y1, double x2, double y2) {
		super(x1, y1);
		this.x2 = x2;
		this.y2 = y2;
		// Already in order; nothing to swap.
		if (x2 > this.getX()) {
		} else if (x2 < this.getX()) {
			this.move(x2, y2);
			this.x2 = x1;
			this.y2 = y1;
		} else {
			// Vertical segment: the lower y becomes the start so the y-range test in intersects
			// can assume getY() <= y2.
			if (this.getY() <= y2) {
				this.move(this.getX(), this.getY());
				this.x2 = x2;
				this.y2 = y2;
			} else {
				this.move(x2, y2);
				this.x2 = x1;
				this.y2 = y1;
			}
		}
	}
	
	/**
	 * creates a line of length "length" from the point (x1, y1)
	 * at a given angle "angle"
	 * 
	 * @param x1 x-Coord of the beginning point of the line
	 * @param y1 y-Coord of the beginning point of the line
	 * @param angle the angle at which the line will be drawn off of from point (x1,y1) in degrees
	 * @param length the length of the line
	 * @return a line from (x1, y1) to (x2, y2) 
	 * 		   with (x2, y2) satisfying the given length and angle requirements
	 */
	public static Line createLineFromAngle(double x1, double y1, double angle, double length) {
		double x = (length) * (Math.cos((angle * Math.PI)/180));
		double y = (length) * (Math.sin((angle * Math.PI)/180));
		// The y offset is subtracted because screen y grows downward in Processing, so positive
		// angles point up on screen. An angle of 90 with length 10 from (0, 0) ends at (0, -10).
		return new Line(x1, y1, x1 + x, y1 - y);
	}

	/**
	 * Relocates the endpoint of line to point (x2, y2)
	 * @param x2 x-Coord of new position of pen
	 * @param y2 y-Coord of new position of pen
	 */
	public void setPoint2(double x2, double y2) {
		// This bypasses the endpoint ordering done by the constructor, so the start may no longer
		// have the smaller x afterwards.
		this.x2 = x2;
		this.y2 = y2;
	}

	/**
	 * Draws this instance of line Object in {@code drawer} 
	 * from (x1, y1) to (x2, y2) with the stroke color, fill color and stroke weight
	 * set by the draw method in the superclass (Shape)
	 * 
	 * @param drawer PApplet object in which to draw line
	 */
	@Override
	public void draw(PApplet drawer) {
		super.draw(drawer);
		drawer.line((float)this.getX(), (float)this.getY(), (float)x2, (float)y2);
	}

	/**
	 * Returns a String that specifies the x1, y1, x2, and y2 coordinates
	 * of the line
	 * 
	 * @return a String that specifies the x1, y1, x2, and y2 coordinates
	 * 		   of the Line Object
	 */
	@Override
	public String toString() {
		return "[getX(): " + this.getX() + ", getY():" + this.getY() + ", x2:" + x2 + ", y2:" + y2 + "]";
	}
	
	/**
	 * Find the intersection point of two lines by using the formula:
	 * 				x = |x1y2 - y1x2||ax3 - bx4| - |x1 - x2||ax3y4 - ay3x4|
	 * 						 ________________________________________
	 * 						|x1 - x2||ay3 - by4| - |y1 - y2||ax3 - bx4|
	 * 
	 * @param other other line we want to test for
	 * @return the x-Coord of intersection between two lines
	 */
	public double getIntersectionX(Line other) {
		double xNum = (((this.getX()*y2) - (this.getY()*x2)) * (other.getX() - other.x2)) - ((this.getX() - x2) * ((other.getX()*other.y2) - (other.getY() *other.x2)));
		// The denominator is zero for parallel or collinear lines, giving an infinite or NaN
		// result. intersects handles equal slopes before it uses these values.
		double xDen = (((this.getX() - x2)) * ((other.getY() - other.y2))) - ((this.getY() - y2) * (other.getX() - other.x2));
		return xNum/xDen;	
	}
	
	/**
	 * Find the intersection point of two lines by using the formula:
	 * 				y = |x1y2 - y1x2||ay3 - by4| - |y1 - y2||ax3y4 - ay3x4|
	 * 						________________________________________
	 * 						|x1 - x2||ay3 - by4| - |y1 - y2||ax3 - bx4|
	 * 
	 * @param other other line we want to test for
	 * @return the y-Coord of intersection between two lines
	 */
	public double getIntersectionY(Line other) {
		double yNum = (((this.getX()*y2) - (this.getY()*x2)) * (other.getY() - other.y2)) - ((this.getY() - y2) * ((other.getX()*other.y2) - (other.getY() *other.x2)));
		double yDen = (((this.getX() - x2)) * ((other.getY() - other.y2))) - ((this.getY() - y2) * (other.getX() - other.x2));
		return yNum/yDen;	
	}
	
	/**
	 * Checks if Line Object is just a dot
	 * @return true if line is just a point, false otherwise
	 */
	public boolean isADot() {
		if (this.getX() == x2 && this.getY() == y2) {
			return true;
		}
		return false;
	}
	
	/**
	 * Checks if two lines (currentInstance(this), other(specified parameter)) intersect (touch) each other
	 * by using the getIntersectionX(Line other) and getIntersectionY(Line other) methods to find
	 * the intersection point and comparing the two lines' slopes. If the intersection 
	 * point between the two lines falls on both lines, then the two lines intersect.
	 * @param other specified method parameter to test if other Line instance intersects
	 * @return true if two lines intersect, false otherwise
	 */
	public boolean intersects(Line other) {
		double xCd = getIntersectionX(other);
		double yCd = getIntersectionY(other);
		// A zero run gives an infinite slope, or NaN when the rise is also zero. The dot and
		// equal-slope branches below exist so these values are never relied on for the final range
		// check.
		double slope1 = (y2 - this.getY()) / (x2 - this.getX());
		double slope2 = (other.y2 - other.getY()) / (other.x2 - other.getX());
		if (isADot() && other.isADot()) {
			if (this.getX() == other.getX() && this.getY() == other.getY()) {
				return true;
			}
			return false;
		} else if (isADot()) {
			if (other.getY() == this.getY() && other.getX() == this.getX()) {
				return true;
			}
			// A dot lies on the other segment when the slope from the other start to the dot
			// equals that segment's slope (on a vertical segment, when its y falls within the y
			// range) and its x falls within the segment's x range. The x range uses the
			// start-before-end ordering.
			if ((Double.isInfinite(slope2) ? isBetween(other.getY(), other.y2, this.getY()) : (other.getY() - this.getY())/(other.getX() - this.getX()) == slope2) && this.getX() >= other.getX() && this.getX() <= other.x2) {
				return true;
			}
			return false;
		} else if (other.isADot()) {
			if (other.getY() == this.getY() && other.getX() == this.getX()) {
				return true;
			}
			if ((Double.isInfinite(slope1) ? isBetween(this.getY(), y2, other.getY()) : (other.getY() - this.getY())/(other.getX() - this.getX()) == slope1) && other.getX() >= this.getX() && other.getX() <= x2) {
				return true;
			}
			return false;
		}
		if (Double.isInfinite(slope1) && Double.isInfinite(slope2)) {
			if (this.getX() != other.getX()) {
				return false;
			} else if (other.y2 < this.getY() || other.getY() > y2) {
				return false;
			}
			return true;
		}
		else if (slope1 == slope2) {
			// Horizontal segments never cross the x-axis reference line, so they are compared by
			// their shared y and overlapping x ranges instead.
			if (slope1 == 0.0) {
				if (this.getY() != other.getY()) {
					return false;
				} else if (other.getX() > x2 || other.x2 < this.getX()) {
					return false;
				} 
				return true;
			}
			// Parallel non-horizontal segments are collinear only if they cross the x-axis at the
			// same x. The reference line from (1, 0) to (2, 0) supplies that axis.
			Line x_axis = new Line(1, 0, 2, 0);
			double xCd_at_xaxis_1 = this.getIntersectionX(x_axis);
			double xCd_at_xaxis_2 = other.getIntersectionX(x_axis);
			if (xCd_at_xaxis_1 != xCd_at_xaxis_2) {
				return false;
			} else if (other.getX() > x2 || other.x2 < this.getX()) {
				return false;
			}
				return true;
		}
		// The infinite-line crossing must fall within both segments on both axes. isBetween
		// accepts either bound order because segments may slope down.
		if (isBetween(this.getX(), x2, xCd) && isBetween(this.getY(), y2, yCd) && isBetween(other.getX(), other.x2, xCd) && isBetween(other.getY(), other.y2, yCd)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Returns true if "value" is between x and y, inclusive.
	 * @param x boundary value to check if value falls between or equals to
	 * @param y boundary value to check if value falls between or equals to
	 * @param value value to check if it is between "x" and "y" or equals to them
	 * @return true if "value" is between x and y, inclusive, false otherwise
	 */
	private boolean isBetween(double x, double y, double value) {
		// This allows a tolerance of 0.00001 so floating-point error at shared endpoints still
		// counts as touching. For example, 1.000004 counts as between 0 and 1.
		if(( x <= value + 0.00001 && value - 0.00001 <= y) || ( y <= value + 0.00001 && value - 0.00001 <= x) ) {
	        return true;
	    } else {
	    	return false;
	    }
	}
	

	/**
	 * Checks whether two overlapping shapes are intersecting at all.
	 * @param other other shape that we want to check is touching 
	 * 				the current instance (this) or not
	 * @return true if the two shapes intersect, false otherwise
	 */
	@Override
	public boolean isTouching(Shape other) {
		// Only line-to-line contact is computed; other shapes give false.
		if (other instanceof Line other_line) {
			return this.intersects(other_line);
		}
		return false;
	}

	/**
	 * Creates temporary line with both starting point and endpoint at (x, y),
	 * and checks if the temporary line intersects
	 * with the current Line instance; intersection means that the
	 * point (x, y) is on the line
	 * @param x x-Coord of point to check
	 * @param y y-Coord of point to check
	 * @return true if line and point intersect, false otherwise
	 */
	@Override
	public boolean isPointInside(double x, double y) {
		// The point is a zero-length segment, so the dot branches in intersects decide the result.
		Line other_line = new Line(x, y, x, y);
		return this.intersects(other_line);
	}
	
	/**
	 * Lines don't have such property
	 * @return zero
	 */
	@Override
	public double getWidth() {
		// Lines report zero for width, height, perimeter and area regardless of their length.
		return 0.0;
	}

	/**
	 * Lines don't have such property
	 * @return zero
	 */
	@Override
	public double getHeight() {
		return 0.0;
	}
	
	/**
	 * Lines don't have such property
	 * @return zero
	 */
	@Override
	public double getPerimeter() {
		return 0.0;
	}

	/**
	 * Lines don't have such property
	 * @return zero
	 */
	@Override
	public double getArea() {
		return 0.0;
	}

}
