/*
 * Renders a list of integers as a line chart into a 1024×512 RGBA pixmap. Values are scaled
 * between the minimum and maximum into a padded area, with the y axis flipped because pixmap rows
 * run downward. Minimum and maximum points get thin marker lines running right, and the final
 * segment ends in an arrowhead.
 */
package com.jaltetra.uiwidgets;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.math.Vector2;
import com.jaltetra.utility.Debugger;

import java.util.LinkedList;

public class StockPixmap extends Pixmap {

	private int width;
	private int height;
	private int paddingX;
	private int paddingY;
	private int lineWidth;
	private int lineWidthSmall;
	/**
	 * This is how far the marker lines reach past the right edge of the plot area.
	 */
	private int dy;
	private Color color0 ;
	private Color color1 ;
	
	public StockPixmap(LinkedList<Integer> list) {
		super(1024, 512, Pixmap.Format.RGBA8888);
		
		for (int integer : list) {
			Debugger.log("int = "+integer);
		}
		
		
		width = getWidth();
		height = getHeight();
		
		paddingX = 290;
		paddingY = 80;
		
		lineWidth = 15;
		lineWidthSmall = 3;
		dy = 30;
		
		color0 = new Color(49f/255,24f/255,66f/255,1f);
		color1 = new Color(107f/255,81f/255,93f/255,1f);
		
		setFilter(Pixmap.Filter.BiLinear);
		
		if (!list.isEmpty()) { drawStock(list); }
		drawFrame();
		
	}
	
	private void drawFrame(){
	}
	
	/**
	 * Draws a thick line from x0, y0 to x1, y1 (y measured from the bottom)
	 * @param x0
	 * @param y0
	 * @param x1
	 * @param y1
	 * @param lineWidth
	 */
	private void drawLine(int x0, int y0, int x1, int y1, int lineWidth){
		
		// A thick line is built from many one-pixel lines, each shifted perpendicular to the
		// direction by i/multiplier. For lineWidth 15, multiplier is 75 and i runs from -562 to
		// 562, which gives offsets of up to about ±7 pixels.
		int multiplier = lineWidth*5;
		
		// Vector pointing from x0, y0 to x1, y1
		Vector2 r = new Vector2(x1,y1).sub(x0,y0);
		double beta = Math.PI/2 - r.angleRad();
		
		double dx = Math.abs(Math.cos(beta)) / multiplier ;
		double dy = Math.abs(Math.sin(beta)) / multiplier ;
		
		// The sign flips the x offset for downward lines so that the shift stays perpendicular. At
		// 45° the offset is (-1,1); at -45° it is (1,1).
		int sign = beta > Math.PI/2 ? 1 : -1;
		
		for (int i = -(int)(multiplier*lineWidth/2.); i <= (int)(multiplier*lineWidth/2.); i++) {
			drawLine( (int)(sign*i*dx) + x0, height-((int)(i*dy) + y0), (int)(sign*i*dx) + x1, height-((int)(i*dy) + y1) );
		}
		
	}
	
	/**
	 * Draws stock chart from the given values
	 * @param list
	 */
	private void drawStock(LinkedList<Integer> list) {
		
		// The horizontal step spreads the points over 1024-580 = 444 pixels; with 5 values, dx is
		// 111.
		int dx = (int) ((width-2*paddingX)/(list.size()-1f));
		int min = Integer.MAX_VALUE;
		int max = 0;
		
		for (int item : list) {
			if (item < min) { min = item; }
			if (item > max) { max = item; }
		}
		
		int range = max - min;
		Debugger.log("range = "+range);
		
		int x0, y0, x1, y1;
		
		for (int i = 0; i < list.size()-1; i++) {
			
			x0 = i*dx + paddingX;
			// The minimum maps to 80 and the maximum to 432, and the result is flipped later by
			// height - y.
			y0 = (int) ((list.get(i) - min)/(float)range * (height - 2*paddingY)) + paddingY;
			
			x1 = (i+1)*dx + paddingX;
			y1 = (int) ((list.get(i+1) - min)/(float)range * (height - 2*paddingY)) + paddingY;
			
			// Maximum and minimum lines
			
			if (list.get(i+1) == max || list.get(i+1) == min) {
				setColor(color1);
				// These marker lines end at x 764, which is 1024-290+30.
				drawLine(x1, y1, (width-paddingX+dy), y1, lineWidthSmall);
			}
			
			// First element maximum or minimum
			if (i == 0 && (list.get(i) == max || list.get(i) == min)) {
				setColor(color1);
				drawLine(x0, y0, (width-paddingX+dy), y0, lineWidthSmall);	
			}
			
			// Last element in line if not maximum or minimum
			if (i == list.size()-2 && (list.get(i+1) != max && list.get(i+1) != min)) {
				setColor(color1);
				int r = 10;
				// A final point that is not an extreme is joined to the vertical middle at x 754,
				// followed by a 10-pixel stub.
				drawLine(x1, y1, (width-paddingX+dy-r), (height/2), lineWidthSmall);
				drawLine((width-paddingX+dy-r), (height/2), (width-paddingX+dy), (height/2), lineWidthSmall);
			}
			
			setColor(color0);
			drawLine(x0, y0, x1, y1, lineWidth);
			fillCircle(x0, height-y0, lineWidth);
			
			if (i == list.size()-2) {
				Vector2 r = new Vector2(x1,y1).sub(x0,y0);
				float angle = (float) Math.PI/2 - r.angleRad();
				Debugger.log("angle = "+r.angle()+", r = "+r);
				float a = 30;
				float b = 60;
				float x = (float)Math.cos(angle)*a;
				float y = (float)Math.sin(angle)*a;
				r.nor().scl(2*b/3);
				Vector2 rr = new Vector2(r).nor().scl(b/3);
				
				Debugger.log("mofo x = "+x+", y = "+y);
				// The base is centred 20 pixels behind the endpoint and spans ±30 pixels
				// perpendicular to the segment; the tip lies 40 pixels ahead.
				fillTriangle((int)(x1-x-rr.x), height - (int)(y1+y-rr.y), (int)(x1+x-rr.x), height - (int)(y1-y-rr.y), (int)(x1+r.x), height - (int)(y1+r.y) );
			} else {
				fillCircle(x1, height-y1, lineWidth);
			}
			
			
		}
		
		
	}
	
}
