/*
 * Builds a demo window: a JZStandardFrame whose toolbar holds the round buttons, toggles and two
 * screenshot buttons, and whose desktop holds the indicators and gauges at fixed coordinates. The
 * constructor wires each button to one call on a widget. Refresh fills the menubar's port list.
 * Three round buttons set the connection indicator's state, and the fourth blinks both indicator
 * LEDs and the blink panel. The toggles drive the LED. Widget values are set once, after which a
 * Swing Timer repaints the whole frame every 100 ms.
 */
package it.dravidex;

import it.dravidex.containers.PanelCenterScroll;
import it.dravidex.frames.JZStandardFrame;
import it.dravidex.rampsPanel.RampDrawPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.Timer;

/**
 * Example of the library: one window holding each part that the TorreFen program does not show,
 * each wired to one call. Run it from the project's root, like the program.
 */
public class WidgetsExample {
	/**
	 * Every field initializer runs when the instance is created, so main has already set the look
	 * and feel by then.
	 */
	JZStandardFrame frame = new JZStandardFrame(800, 600);
	Menubar menubar = new Menubar();
	ConnectionIndicator connection = new ConnectionIndicator();
	BlinkPanel blink = new BlinkPanel();
	RedGrayLed led = new RedGrayLed(25, 25);
	RampDrawPanel ramp = new RampDrawPanel();
	CircularCrownManometerContinuous manometer = new CircularCrownManometerContinuous(200);
	ProgressZBar bar = new ProgressZBar(200, 25);
	/**
	 * Holds the 200 by 25 progress bar centred in a 220 by 40 area.
	 */
	PanelCenterScroll barPanel = new PanelCenterScroll(220, 40);
	RefreshGrayButton refresh = new RefreshGrayButton(30, 30);
	ButtonRoundBlueUp connect = new ButtonRoundBlueUp(50, 50);
	ButtonRoundBlueDown disconnect = new ButtonRoundBlueDown(50, 50);
	ButtonRoundGrayUp scan = new ButtonRoundGrayUp(50, 50);
	ButtonRoundGrayDown blinkAll = new ButtonRoundGrayDown(50, 50);
	RedGreenTglBtn redGreenTgl = new RedGreenTglBtn(30, 30);
	RedGrayTglBtn redGrayTgl = new RedGrayTglBtn(30, 30);
	JButton screenShot = new JButton("Screenshot");
	JButton areaShot = new JButton("Area shot");

	public WidgetsExample() {
		// FramesTest's sibling ImagesTest shows that frameIconGenerator yields a 16 and a 32 pixel
		// version of this one image.
		frame.setIconImages(new frameIconGenerator("okBlueIcon.png").getIcons());
		frame.setJMenuBar(menubar);
		// getMenu(0) is Connect and getMenu(1) is Tools.
		menubar.getMenu(0).setUI(new RoundMenuItemUI());
		// The fully qualified name picks the RoundMenuItemUI from the onwork package, so the two
		// menus use the two different UIs.
		menubar.getMenu(1).setUI(new it.dravidex.onwork.RoundMenuItemUI());

		refresh.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// MenusTest shows addComms replaces the list rather than appending, so repeated
				// clicks still leave three ports.
				menubar.addComms(new Vector<String>(Arrays.asList("COM1", "COM2", "COM3")));
			}
		});
		connect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connection.setState(ConnectionIndicator.CONNECTED);
			}
		});
		disconnect.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connection.setState(ConnectionIndicator.DISCONNECTED);
			}
		});
		scan.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connection.setState(ConnectionIndicator.SCANNING);
			}
		});
		blinkAll.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				connection.blinkRx();
				connection.blinkTx();
				blink.blinkLed();
			}
		});
		// Item events come from a click and from a key toggle alike.
		redGreenTgl.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				// The state is read from the toggle itself, so the LED matches the toggle after
				// each change.
				led.setLedState(redGreenTgl.isSelected());
			}
		});
		redGrayTgl.addItemListener(new ItemListener() {
			public void itemStateChanged(ItemEvent e) {
				led.setLedState(redGrayTgl.isSelected());
			}
		});
		screenShot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new SnapShooter().SaveShoot(frame);
			}
		});
		areaShot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				new MouseSnapShooter();
			}
		});
		// The toolbar shows the buttons in the order of these adds.
		frame.toolBarPn.add(refresh);
		frame.toolBarPn.add(connect);
		frame.toolBarPn.add(disconnect);
		frame.toolBarPn.add(scan);
		frame.toolBarPn.add(blinkAll);
		frame.toolBarPn.add(redGreenTgl);
		frame.toolBarPn.add(redGrayTgl);
		frame.toolBarPn.add(screenShot);
		frame.toolBarPn.add(areaShot);

		// The ramp's values stay inside its axes: VMax 20 is below the Y maximum of 25, and T1 and
		// T2 are below the X maximum of 1000.
		ramp.setXAxisMax(1000);
		ramp.setYAxisMax(25);
		ramp.setT1(300);
		ramp.setT2(200);
		ramp.setVMax(20);
		// With a maximum of 100 and a value of 60, the manometer shows 60 percent; the bar
		// likewise fills 40 percent of its 0 to 100 range.
		manometer.setMaxLevel(100);
		manometer.setValue(60);
		bar.setMin(0);
		bar.setMax(100);
		bar.setValue(40);
		barPanel.addAndCenter(bar);

		// Positions are fixed pixels on the desktop. The connection indicator, blink panel and LED
		// share the top row, and the manometer sits to their right at x 260. The ramp is below at
		// y 80, and the bar panel at y 270.
		connection.setLocation(10, 10);
		blink.setLocation(140, 20);
		led.setLocation(170, 15);
		ramp.setLocation(10, 80);
		manometer.setLocation(260, 10);
		barPanel.setLocation(10, 270);
		frame.addToDesktop(connection);
		frame.addToDesktop(blink);
		frame.addToDesktop(led);
		frame.addToDesktop(ramp);
		frame.addToDesktop(manometer);
		frame.addToDesktop(barPanel);

		// Like TorreFenApplication, repaints the frame every 100 ms, as some widgets' setters do not.
		new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.repaint();
			}
		}).start();
	}

	public static void main(String[] args) {
		new SystemLookandFeelDecorator().systemDecorate();
		// The look and feel is set first because creating the instance builds every component; the
		// frame is shown only after all wiring is done.
		new WidgetsExample().frame.setVisible(true);
	}
}
