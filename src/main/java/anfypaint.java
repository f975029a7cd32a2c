/*
 * Lets the user draw freehand lines and place text on an offscreen picture, which fills all but a
 * 24-pixel bar at the bottom. init must run first, because every handler uses the picture's
 * graphics and the palette it sets up. mouseDown records the press point. mouseDrag draws from the
 * last point to the cursor in the palette's current colour. paint copies the picture and draws the
 * colour square. action switches the palette or opens the dialog, and putText draws at the press
 * point.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;

public class anfypaint extends Applet {
anfypaintd palette;
anfypaintf dialog;
Choice choice;
Button textButton;
Image picture;
Graphics pg;
int ph, lx, ly, tx, ty;

public void init() {
	int w = size().width;
	// A 400-high applet gives a 376-pixel picture, with the bar starting at y=376.
	ph = size().height-24;
	setLayout(null);

	// The picture, drawn offscreen so that it stays
	picture = createImage(w, ph);
	pg = picture.getGraphics();
	pg.setColor(Color.white);
	pg.fillRect(0, 0, w, ph);

	// The bottom bar: colour square, palette, palette choice, text button
	palette = new anfypaintd(16, 20, 4, this, Color.black);
	palette.move(24, ph+4);
	add(palette);
	choice = new Choice();
	for(int i = 1; i <= 16; i++) {
		choice.addItem(String.valueOf(i));
	}
	choice.reshape(24+palette.size().width+4, ph+2, 50, 20);
	add(choice);
	textButton = new Button("Text");
	textButton.reshape(24+palette.size().width+4+50+4, ph+2, 50, 20);
	add(textButton);
	dialog = new anfypaintf(this);
	// last, as setting it paints the applet at once
	setBackground(Color.lightGray);
}

public void paint(Graphics g) {
	g.drawImage(picture, 0, 0, this);
	g.setColor(palette.curColor());
	g.fillRect(4, ph+4, 16, 16);
}

public boolean mouseDown(Event evt, int x, int y) {
	// Events from a child component such as the palette carry that child as target, so presses
	// there never move the draw or text point.
	if(evt.target != this) {
		return false;
	}
	// tx, ty stay at the press point while mouseDrag advances lx, ly, so text lands where the
	// picture was pressed.
	lx = tx = x;
	ly = ty = y;
	return true;
}

public boolean mouseDrag(Event evt, int x, int y) {
	if(evt.target != this) {
		return false;
	}
	pg.setColor(palette.curColor());
	pg.drawLine(lx, ly, x, y);
	lx = x;
	ly = y;
	// Only the picture changes; repaint copies it back to the screen.
	repaint();
	return true;
}

public boolean action(Event evt, Object arg) {
	if(evt.target == choice) {
		// The index is 0-based and the items read "1" to "16", so the third item passes 3.
		palette.ripaint(choice.getSelectedIndex()+1);
		return true;
	}
	if(evt.target == textButton) {
		dialog.show();
		return true;
	}
	return false;
}

public void putText(Font font, String str) {
	pg.setFont(font);
	pg.setColor(palette.curColor());
	pg.drawString(str, tx, ty);
	repaint();
}

}
