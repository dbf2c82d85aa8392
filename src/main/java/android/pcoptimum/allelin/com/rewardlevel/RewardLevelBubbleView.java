/*
 * Fills a view with bubbles whose total area follows a reward level, and tilts them with the
 * device accelerometer. The view registers itself as the accelerometer listener and as its own
 * world listener. Readings are normalised, throttled and handed to the inherited setGravity. When
 * the world reports ready, spawnBubbles adds bubbles sized from the values stored by setLevel, so
 * setLevel has to run before that callback. Detaching from the window unregisters the sensor.
 */
package android.pcoptimum.allelin.com.rewardlevel;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.util.TypedValue;

import c.BubbleWorldListener;
import c.BubbleWorldView;

import java.util.Calendar;
import java.util.Random;

public class RewardLevelBubbleView extends BubbleWorldView implements
		BubbleWorldListener, SensorEventListener {

	private SensorManager sensorManager;
	private Sensor accelerometer;
	private long lastSensorTime;

	private final float friction = 0.90f;
	private final float bounceFactor = .75f;
	private final float maxSpeed = 3f;
	private final float bubbleRadius = 8f;

	private float level = 0;
	private float clampedLevel = 0;
	private float levelFraction = 0;
	private float tiltAngle = 0;
	public RewardLevelBubbleView(Context context) {
		super(context);
		ensureSensor(context);
	}

	public RewardLevelBubbleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		ensureSensor(context);
	}

	////////////// Sensor Level ////////////////////////////////

	protected synchronized void ensureSensor(Context context) {
		// The constructor and onFinishInflate both call this, and registerSensor sets
		// sensorManager, so the listener is registered once.
		if (sensorManager != null)
			return;

		registerSensor();

		setListener(this);
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		release();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		ensureSensor(getContext());
	}

	private void registerSensor() {
		sensorManager = (SensorManager) this.getContext().getSystemService(
				Context.SENSOR_SERVICE);
		accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
		sensorManager.registerListener(this, accelerometer,
				SensorManager.SENSOR_DELAY_NORMAL);
	}

	@Override
	public void release() {
		if (sensorManager != null) {
			sensorManager.unregisterListener(this);
			accelerometer = null;
		}
		super.release();
	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {

			float a1 = event.values[0];
			float a2 = event.values[1];
			float a3 = event.values[2];

			// Dividing by the vector's length scales each component into the range -1 to 1,
			// whatever the strength of gravity.
			double distance = Math.sqrt(a1 * a1 + a2 * a2 + a3 * a3);
			float ax = (float) (a1 / distance);
			float ay = (float) (a2 / distance);


			long currentTime = System.currentTimeMillis();

			// throttle tilt updates to one per 20 ms
			if ((currentTime - lastSensorTime) > 20) {
				lastSensorTime = currentTime;
				applyTilt(ax, ay);
			}
		}
	}

	/////////////// Update ///////////////////////////////

	private void applyTilt(float ax, float ay) {
		// The x axis is inverted. A y value strictly between -0.05 and 0.2 becomes 0.2, so 0.1
		// gives 0.2 while 0.3 or -0.1 pass unchanged.
		setGravity(-ax, ay <0.2f && ay > -0.05 ? 0.2f : ay);
	}

	/////////////// Draw Bubbles /////////////////////////////////

	@Override
	public void onWorldReady() {
		// With a zero level no bubbles are spawned.
		if(level>0) {
			spawnBubbles();
		}
	}

	@Override
	public void onStep() {
  		step();
	}

	@Override
	public void onDrawFrame() {
		drawBubbles();
	}

	@Override
	public void onReleased() {
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {
	}



	public void spawnBubbles() {

		float smallestBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 35, getContext().getResources().getDisplayMetrics());
		float smallBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getContext().getResources().getDisplayMetrics());
		float mediumBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 13, getContext().getResources().getDisplayMetrics());
		float largeBubbleRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getContext().getResources().getDisplayMetrics());


		// scales from 90% down to 75% as the fractional part of the level grows
		float fraction = friction - (levelFraction * (friction - bounceFactor));

		// Target area is in square pixels, because the radii are pixel values. For example, level
		// 1000 with levelFraction 0.5 gives 0.9 - 0.5 * 0.15 = 0.825, so the target is 825.
		float bubbleAreaInCircles = level * fraction;

		// The seed comes from the current time, so each spawn gives a different mix.
		final Random random = new Random(Calendar.getInstance().getTimeInMillis());

		// The last bubble may overshoot the target, because the loop only stops once the remaining
		// area is zero or below.
		while (bubbleAreaInCircles > 0) {
			final float rndPos = random.nextFloat() * 1f;
			float radius;

			// The chances are 5% for 35dp, 25% for 20dp, 35% for 13dp and 35% for 8dp.
			if (rndPos < 0.05f) radius = smallestBubbleRadius;
			else if (rndPos < 0.3f) radius = smallBubbleRadius;
			else if (rndPos < 0.65f) radius = mediumBubbleRadius;
			else radius = largeBubbleRadius;

			float bubbleSize = (float) (radius * radius * Math.PI);
			bubbleAreaInCircles -= bubbleSize;

			// Density falls as the radius grows, so a 32-pixel bubble gets 2.
			addBubble(radius).setDensity(64.f/radius);
		}
	}

	public void setLevel(float currentLevel, float totalStars, float tiltAngle) {
		level = currentLevel;
		clampedLevel = Math.min(totalStars, 8);
		// This is the fractional part of totalStars, so 3.4 gives about 0.4.
		levelFraction = totalStars - (float) Math.floor(totalStars);
		this.tiltAngle = tiltAngle;
	}
}
