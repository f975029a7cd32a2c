/*
 * JUnit tests place the applet in a frame that is never shown, then drive it by posting AWT events
 * straight to components. They check results by painting a component into a BufferedImage. Palette
 * clicks assume swatch i starts at x = 3 + i*24. At that x, y=3 picks the full colour and y=12 the
 * lower half.
 */
import static org.junit.Assert.*;

import java.awt.Color;
import java.awt.Component;
import java.awt.Event;
import java.awt.Frame;
import java.awt.image.BufferedImage;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class anfypaintTest {
Frame f;
anfypaint a;

@Before
public void start() {
	f = new Frame();
	f.setLayout(null);
	a = new anfypaint();
	a.resize(600, 400);
	f.add(a);
	// addNotify creates the peers, so createImage in init returns an image without the frame ever
	// being shown.
	f.addNotify();
	a.init();
}

@After
public void stop() {
	// The dialog is its own window, so disposing of the frame leaves it alone.
	a.dialog.dispose();
	f.dispose();
}

// What a component shows, as paint() draws it
BufferedImage shot(Component c) {
	BufferedImage img = new BufferedImage(c.size().width, c.size().height, BufferedImage.TYPE_INT_RGB);
	c.paint(img.getGraphics());
	return img;
}

void post(Component c, int id, int x, int y) {
	// The event carries the given x, y with no key or modifiers; postEvent hands it to the
	// component's handleEvent.
	c.postEvent(new Event(c, 0, id, x, y, 0, 0));
}

int count(BufferedImage img, Color c, int x0, int y0, int x1, int y1) {
	int n = 0;
	for(int x = x0; x < x1; x++) {
		for(int y = y0; y < y1; y++) {
			n += img.getRGB(x, y) == c.getRGB() ? 1 : 0;
		}
	}
	return n;
}

// whether the picture shows text of colour c, and nothing else of it, at baseline point x, y
boolean textAt(Color c, int x, int y) {
	BufferedImage img = shot(a);
	// The box runs 60 pixels right of the baseline point, from 20 above it to 5 below.
	int n = count(img, c, x, y-20, x+60, y+5);
	// Both counts must match, so any pixel of colour c outside the box fails the check, and an
	// empty box fails too.
	return n > 0 && n == count(img, c, 0, 0, 600, a.ph);
}

@Test
public void startShowsWhitePictureAndBar() {
	BufferedImage img = shot(a);
	assertEquals(Color.white.getRGB(), img.getRGB(300, 200));
	// The point (10, ph+10) lies inside the colour square, which spans 4 to 20 on each axis.
	assertEquals(Color.black.getRGB(), img.getRGB(10, a.ph+10));
	assertEquals(16, a.choice.countItems());
	assertTrue(a.palette.location().y >= a.ph);
}

@Test
public void pickUpperHalfShowsFullColour() {
	// x = 3+9*24+5 = 224 falls in swatch 9, and y = 3 is its upper half.
	post(a.palette, Event.MOUSE_DOWN, 3+9*24+5, 3);
	assertEquals(Color.red.getRGB(), shot(a).getRGB(10, a.ph+10));
}

@Test
public void pickLowerHalfAndBesideSwatches() {
	post(a.palette, Event.MOUSE_DOWN, 3+9*24+5, 12);
	assertEquals(a.palette.desaturate(Color.red), a.palette.curColor());
	// x = 1 and x = 24 fall outside every swatch as placed here, so the colour must stay the
	// desaturated red.
	post(a.palette, Event.MOUSE_DOWN, 1, 3);
	post(a.palette, Event.MOUSE_DOWN, 3+20+1, 3);
	assertEquals(a.palette.desaturate(Color.red), a.palette.curColor());
}

@Test
public void switchShowsAndHandsOutThatPalette() {
	a.choice.select(2);
	// The applet reads the selected index, not the event's argument, so the select call decides
	// the palette.
	a.choice.postEvent(new Event(a.choice, Event.ACTION_EVENT, "3"));
	BufferedImage img = shot(a.palette);
	assertEquals(a.palette.red[0].getRGB(), img.getRGB(3+5, 3));
	assertEquals(a.palette.redbr[0].getRGB(), img.getRGB(3+5, 12));
	post(a.palette, Event.MOUSE_DOWN, 3+15*24+5, 3);
	assertEquals(a.palette.red[15], a.palette.curColor());
}

@Test
public void dragDrawsIntoPicture() {
	post(a.palette, Event.MOUSE_DOWN, 3+9*24+5, 3);
	post(a, Event.MOUSE_DOWN, 10, 10);
	post(a, Event.MOUSE_DRAG, 110, 10);
	// The point (60, 10) is the midpoint of the line dragged from (10, 10) to (110, 10).
	assertEquals(Color.red.getRGB(), shot(a).getRGB(60, 10));
}

@Test
public void textGoesWhereThePictureWasPressed() {
	post(a.palette, Event.MOUSE_DOWN, 3+9*24+5, 3);
	post(a, Event.MOUSE_DOWN, 20, 100);
	a.textButton.postEvent(new Event(a.textButton, Event.ACTION_EVENT, ""));
	assertTrue(a.dialog.isVisible());
	a.dialog.text.setText("Www");
	a.dialog.okButton.postEvent(new Event(a.dialog.okButton, Event.ACTION_EVENT, ""));
	assertFalse(a.dialog.isVisible());
	assertTrue(textAt(Color.red, 20, 100));
}

@Test
public void pressAndDragOnPaletteLeavePictureAlone() {
	post(a, Event.MOUSE_DOWN, 20, 100);
	post(a.palette, Event.MOUSE_DOWN, 1, 3);
	// The drag would run far above the picture if it were drawn; textAt later proves that no black
	// reached the picture.
	post(a.palette, Event.MOUSE_DRAG, 100, -350);
	// This calls putText directly with the dialog's font, skipping the dialog.
	a.putText(a.dialog.createFont(), "Www");
	assertTrue(textAt(Color.black, 20, 100));
}

@Test
public void enterPutsTextCancelAndCloseDoNot() {
	post(a, Event.MOUSE_DOWN, 20, 100);
	a.dialog.text.setText("Www");
	a.dialog.show();
	a.dialog.cancelButton.postEvent(new Event(a.dialog.cancelButton, Event.ACTION_EVENT, ""));
	assertFalse(a.dialog.isVisible());
	a.dialog.show();
	a.dialog.postEvent(new Event(a.dialog, Event.WINDOW_DESTROY, null));
	assertFalse(a.dialog.isVisible());
	// No black pixel anywhere in the picture shows that neither Cancel nor closing drew the text.
	assertEquals(0, count(shot(a), Color.black, 0, 0, 600, a.ph));
	// Enter in the text field puts the text even while the dialog is hidden.
	a.dialog.text.postEvent(new Event(a.dialog.text, 0, Event.KEY_PRESS, 0, 0, Event.ENTER, 0));
	assertTrue(textAt(Color.black, 20, 100));
}
}
