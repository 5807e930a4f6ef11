/*
 * Builds the main window with two internal frames, one centering the alarm widgets panel and one
 * the range indicators panel. The constructor only assembles the desktop; startApplication shows
 * it full screen and starts a timer that repaints the whole frame every 100 ms. main runs the
 * look-and-feel setup before either.
 */
package it.torreFen;

import it.torreFen.panels.DoubleRangeIndicatorsPanel;
import it.torreFen.panels.RedWarnPanel;
import it.dravidex.SystemLookandFeelDecorator;
import it.dravidex.frames.JZStandardFrame;
import it.dravidex.internalFrames.InternalFrameLayoutCenterScroll;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Timer;

public class TorreFenApplication {
    JZStandardFrame exploreFrame = new JZStandardFrame(800, 600);
    InternalFrameLayoutCenterScroll alarmFrame;
    InternalFrameLayoutCenterScroll indicatorsFrame;
    RedWarnPanel red = new RedWarnPanel();
    DoubleRangeIndicatorsPanel doubleindicatorPn = new DoubleRangeIndicatorsPanel();

    public TorreFenApplication() {
        // Each internal frame is made visible before it is added to the desktop.
        alarmFrame = new InternalFrameLayoutCenterScroll();
        alarmFrame.addAndCenter(red);
        alarmFrame.setVisible(true);
        exploreFrame.addToDesktop(alarmFrame);

        indicatorsFrame = new InternalFrameLayoutCenterScroll();
        indicatorsFrame.addAndCenter(doubleindicatorPn);
        indicatorsFrame.setVisible(true);
        exploreFrame.addToDesktop(indicatorsFrame);

    }

    public void startApplication() {
        exploreFrame.setVisible(true);
        exploreFrame.toFullScreen();
        exploreFrame.toFront();
        // Repaints the whole frame ten times a second whether or not anything changed.
        Timer t = new Timer(100, new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                exploreFrame.repaint();
            }
        });
        t.restart();


    }

    public static void main(String[] args) {
        SystemLookandFeelDecorator dec = new SystemLookandFeelDecorator();
        dec.systemDecorate();
        TorreFenApplication zExplorer = new TorreFenApplication();
        zExplorer.startApplication();
    }
}
