/*
 * A fixed-size frame collects a line of text, a font family, a size and bold or italic style,
 * draws a preview of the text in that font, and passes the font and text to the owning anfypaint
 * through putText. paint rebuilds the preview from the current control states via createFont and
 * createText, while keyDown and action request a repaint on each input. Enter or the OK button
 * submits and hides the frame; Cancel or closing the window only hides it.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Choice;
import java.awt.Color;
import java.awt.Event;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.TextField;
import java.awt.Toolkit;

class anfypaintf extends Frame {
private int width = 400;
private int height = 160;
private anfypaint app;
private Font font;
private FontMetrics metrics;
Button okButton, cancelButton;
public TextField text;
public Checkbox italic, bold;
public Choice size, fontName;

public anfypaintf(anfypaint app) {
	super(decodeText(""));
	this.app = app;
	setLayout(null);
	resize(4+4+width, 23+33+height);
	move(100, 100);
	setResizable(false);
	setBackground(Color.lightGray);

	// Create the dialog's buttons
	okButton = new Button(decodeText(""));
	// The bottom row sits at y = 160-20+23-6 = 157; each row above subtracts another 20+6.
	okButton.reshape(width-50-6, height-20+23-6, 50, 20);
	add(okButton);
	cancelButton = new Button(decodeText(""));
	cancelButton.reshape(width-50-6-50-6, height-20+23-6, 50, 20);
	add(cancelButton);

	italic = new Checkbox(decodeText(""));
	italic.reshape(6, height-20+23-6, 50, 20);
	add(italic);
	bold = new Checkbox(decodeText(""));
	bold.reshape(6+50, height-20+23-6, 50, 20);
	add(bold);

	text = new TextField();
	text.reshape(6, height-20+23-6-20-6, width-6-6, 20);
	text.setBackground(Color.white);
	add(text);

	// Create a choice for getting the size of the font
	size = new Choice();
	// Sizes run 8 through 20 in steps of one, then the extra increment skips odd values: after 20
	// come 22, 24 and so on up to 78.
	for(int i = 8; i < 80; i++) {
		size.addItem(String.valueOf(i));
		if(i > 19) {
			i++;
		}
	}
	size.reshape(6+120+6, height-20+23-6-20-6-20-6, 50, 20);
	// Index 6 is the item 14, counting from 8.
	size.select(6);
	add(size);

	// Create a choice for getting the font
	fontName = new Choice();
	String fontList[] = Toolkit.getDefaultToolkit().getFontList();
	for(int i = 0; i < fontList.length; i++) {
		fontName.addItem(fontList[i]);
	}
	fontName.reshape(6, height-20+23-6-20-6-20-6, 120, 20);
	add(fontName);

	pack();

	text.setText(decodeText(""));
	text.selectAll();
	text.requestFocus();
}

public void paint(Graphics g) {
	if(g == null) {
		return;
	}
	// The shift keeps the preview inside the window borders.
	g.translate(insets().left, insets().top);
	g.setFont(createFont());
	g.setColor(Color.black);
	FontMetrics metrics = g.getFontMetrics();
	g.drawString(createText(), 10, 10+metrics.getAscent());
}

public boolean handleEvent(Event evt) {
	switch(evt.id) {
	case Event.WINDOW_DESTROY:
		hide();
		return true;
	}
	return super.handleEvent(evt);
}

public Font createFont() {
	// ITALIC and BOLD are separate bits, so adding both gives a bold italic style.
	int option = 0;
	if(italic.getState()) {
		option += Font.ITALIC;
	}
	if(bold.getState()) {
		option += Font.BOLD;
	}
	// Every size item came from String.valueOf of an int, so parseInt gets a valid number.
	return new Font(fontName.getSelectedItem(), option, Integer.parseInt(size.getSelectedItem()));
}

public String createText() {
	return text.getText();
}

public boolean keyDown(Event evt, int key) {
	repaint();
	if(key == Event.ENTER) {
		app.putText(createFont(), createText());
		hide();
		return true;
	}
	else {
		return false;
	}
}

public synchronized boolean action(Event evt, Object arg) {
	repaint();
	if(evt.target == okButton) {
		app.putText(createFont(), createText());
		hide();
		return true;
	}
	if(evt.target == cancelButton) {
		hide();
		return true;
	}
	// Checkbox and choice changes also end here, and the repaint above refreshes the preview for
	// them.
	return true;
}

// XOR-decodes an obfuscated string with a repeating five-character key
private static String decodeText(String str) {
	char keys[] = {'w', 'R', 'Y', 'p', 'W'};
	char data[] = str.toCharArray();
	for(int i = 0; i < data.length; i++) {
		data[i] = (char) (data[i] ^ keys[i % keys.length]);
	}
	return new String(data);
}

}
