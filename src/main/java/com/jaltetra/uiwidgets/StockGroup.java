package com.jaltetra.uiwidgets;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.jaltetra.utility.Assets;

import java.util.LinkedList;

/**
 * Animated line chart of integer values, with axes drawn pad units outside the width by height
 * plot area.
 */
public class StockGroup extends Group{

	private float width = 580;
	private float height = 245;
	private float dy = 100;
	private float lineWidth = 50;
	@SuppressWarnings("unused")
	private float lineWidthSmall = 5;
	private float arrowSizeAxis = 60;
	private float arrowSize = 60;
	private float circleSize = 25;
	private float pad = 60;
	@SuppressWarnings("unused")
	private float padLast = 40;
	
	private float drawTime = 0.05f;
	
	private Actions actions = new Actions();
	private int drawIndex;
	
	public void initStock(LinkedList<Integer> list) {
		
		// Resetting drawIndex restarts the staggered reveal delays for each new chart.
		clearChildren();
		drawIndex = 0;
		
		// Drawing x and y axes
		drawLine(-pad, -pad, width+pad, -pad, lineWidth, false);
		// Axis arrows are not animated and do not advance drawIndex.
		drawTriangle(width+pad, -pad, arrowSizeAxis, 0, false);
		drawLine(-pad, -pad, -pad, height+pad, lineWidth, false);
		drawTriangle(-pad, height+pad, arrowSizeAxis, 90, false);

		if (!list.isEmpty()) { drawStock(list); }
		
		
	}
	
	/**
	 * Draws a line from x0, y0 to x1, y1
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 * @param lineWidth
	 * @param isAnimated
	 */
	private void drawLine(float x0, float y0, float x1, float y1, float lineWidth, boolean isAnimated){		
		
		// Vector pointing from x0, y0 to x1, y1
		Vector2 r = new Vector2(x1,y1).sub(x0,y0);
		// Angle in degrees, used directly as the image rotation about its left-middle origin.
		float beta = r.angle();
		float length = r.len();
			
		// Lines are stretched images rotated around their left edge
		Image line = new Image(Assets.getDrawable("png/stock/line_0"));
		line.setHeight(lineWidth);
		line.setWidth(length);
		line.setOrigin(0, lineWidth/2);
		line.setRotation(beta);
		line.setPosition(x0, y0 - line.getHeight()/2);
		
		if (isAnimated) {
			// Each animated piece waits drawIndex*drawTime, so the chart appears piece by piece,
			// 0.05 s apart.
			line.addAction(sequence(scaleTo(1, 0), actions.delay(drawIndex*drawTime), scaleTo(1, 1, drawTime)));
			drawIndex++;
		}
		addActor(line);
	}
	
	/**
	 * Draws triangle (arrow) starting from x and y
	 * @param x
	 * @param y
	 * @param size
	 * @param alpha
	 * @param isAnimated
	 */
	private void drawTriangle(float x, float y, float size, float alpha, boolean isAnimated){
		
		Image triangle = new Image(Assets.getDrawable("png/stock/trinagle"));
		triangle.setSize(size, size);
		triangle.setOrigin(0,size/2);
		triangle.setRotation(alpha);
		triangle.setPosition(x , y - size/2);
		
		if (isAnimated) {
			triangle.addAction(sequence(scaleTo(0, 0), actions.delay(drawIndex*drawTime), scaleTo(1, 1, drawTime)));
			drawIndex++;
		}
		
		addActor(triangle);
		// Sent behind earlier children so lines are drawn over the arrow's base.
		triangle.toBack();
	}
	
	
	/**
	 * Draws circle centered at x and y
	 * @param x
	 * @param y
	 * @param size
	 * @param isAnimated
	 */
	private void drawCircle(float x, float y, float size, boolean isAnimated){
		
		Image circle = new Image(Assets.getDrawable("png/stock/circle"));
		circle.setSize(size, size);
		circle.setPosition(x-size/2, y-size/2);
		
		if (isAnimated) {
			circle.addAction(sequence(scaleTo(0, 0), actions.delay(drawIndex*drawTime), scaleTo(1, 1, drawTime)));
			drawIndex++;
		}
		
		addActor(circle);
	}
	
	/**
	 * Draws the chart from the given values
	 * @param list
	 */
	private void drawStock(LinkedList<Integer> list) {
		
		// With one value this divides by zero, but the loop below then runs zero times. Example:
		// width 580 and 5 values give dx 145.
		int dx = (int) (width/(list.size()-1f));
		int min = Integer.MAX_VALUE;
		int max = 0;
		boolean isConst = false;
		
		for (int item : list) {
			if (item < min) { min = item; }
			if (item > max) { max = item; }
		}
		
		// All-equal values would make range zero, so the line is drawn flat at mid-height.
		if (min == max) { isConst = true;}
		
		int range = max - min;
		

		for (int i = 0; i < list.size()-1; i++) {
			
			float y0;
			float x0 = i*dx;
			float x1 = (i+1)*dx;
			float y1;
			
			if (!isConst) {
				y0 = (list.get(i) - min)/(float)range * height;
				y1 = (list.get(i+1) - min)/(float)range * height;
			} else {
				y0 = height/2;
				y1 = height/2;
			}
			
			drawLine(x0, y0, x1, y1, lineWidth, true);
			
			// The last segment ends in an arrow along its direction; every other joint gets a
			// circle.
			if (i == list.size()-2) {
				Vector2 r = new Vector2(x1,y1).sub(x0,y0);
				float angle = r.angle();
				drawTriangle(x1, y1, arrowSize, angle, true);
				
			} else {
				drawCircle(x1, y1, circleSize, true);
			}
			
		}
		
		
	}


	public float getPad() {
		return pad;
	}
}
