/*
 * Runs a ten-page swipe tutorial in which a hand image loops between two points on the first page.
 * While the user drags, the hand is interpolated toward the next or previous page's target point
 * and rotation. A page listener drives the flow: onPageScrolled stops the page-0 loop and moves
 * the hand in step with the drag offset, and onPageSelected records the hand's resting pose after
 * 500 ms and toggles the last-page controls. onPageScrollStateChanged restarts the loop when the
 * pager settles back on page 0. The loop is slideToPoint and slideToExtraPoint calling each other
 * from their end callbacks, guarded by the shared animating and scrollPosition fields.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.animation.Animator;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lanretix.selfcare.client.R;
import com.lanretix.selfcare.client.databinding.ScsActivityTutorialBinding;
import com.lanretix.selfcare.client.util.FirebaseScreenTrackingConstants;
import com.lanretix.selfcare.client.util.Utility;
import com.lanretix.selfcare.client.view.SCSNewUIActivity;

import java.util.ArrayList;
import java.util.List;

public class SCSTutorialActivity extends SCSNewUIActivity
{
	private ScsActivityTutorialBinding binding;

	//Data have to keep until activity finished.
	private List<TutorialItem> tutorialItems = new ArrayList<TutorialItem>();

	/**
	 * Bundle keys for the spot on page 0 where a drag stopped the loop; they are written only
	 * after resetHandState has recorded a non-zero position.
	 */
	private final String keyFirstPageX = "FIRST_PAGE_LAST_POSITION_X";
	private final String keyFirstPageY = "FIRST_PAGE_LAST_POSITION_Y";

	/**
	 * Bundle keys for the hand's x, y and rotation at save time, reapplied in onCreate with no
	 * animation.
	 */
	private final String keyLastX = "LAST_POSITION_X";
	private final String keyLastY = "LAST_POSITION_Y";
	private final String keyLastRotation = "LAST_POSITION_ROTATION";

	/**
	 * Hand centre X and top Y on page 0 at the moment a drag stopped the loop; zero means nothing
	 * has been recorded yet.
	 */
	float firstPageX = 0, firstPageY = 0;

	/**
	 * Leftmost visible page index from onPageScrolled and the pager's latest scroll state;
	 * together they decide when the page-0 loop may run.
	 */
	private int scrollPosition;
	private int scrollState;

	/**
	 * movingToExtra is the loop's current direction (true while heading to the extra point);
	 * animating is true while the loop should keep going back and forth.
	 */
	private boolean movingToExtra = false;
	private boolean animating = false;

	/**
	 * Hand centre X, top Y and rotation captured 500 ms after a page is selected; each drag
	 * interpolates from these values.
	 */
	private float handX, handY, handRotation;
	/**
	 * Page index stored together with the hand values; a scroll position below it means the user
	 * is dragging backwards.
	 */
	private int selectedPage;

	/**
	 * Full-trip value in computeDuration, used as milliseconds.
	 */
	private final int progressScale = 1000;

	SCSTutorialPagerAdapter pagerAdapter;

	/**
	 * Hand rotation per page; being final and set to constants, these fields can serve as switch
	 * case labels in offsetX and offsetY.
	 */
	final int rotation140 = 140;
	final int rotation220 = 220;
	final int rotation320 = 320;
	
	@Override
	public void attachBaseContext(Context newBase)
	{
		// This needs to be in attachBaseContext(), not onCreate()
		Configuration configuration =
				Utility.createConfigurationPreventChangingDisplaySize(newBase);
		Context newContext = newBase.createConfigurationContext(configuration);
		super.attachBaseContext(newContext);
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = DataBindingUtil.setContentView(this, R.layout.scs_activity_tutorial);

		populateTutorialItems();
		setupPager();
		setupClickListeners();
		setupPageListener();

		// When the activity is recreated, the hand is placed at its saved pose instead of starting
		// the loop; Bundle.getFloat yields 0 for first-page keys that were never saved.
		if(savedInstanceState != null)
		{
			scrollPosition = binding.viewpager.getCurrentItem();

			firstPageX = savedInstanceState.getFloat(keyFirstPageX);
			firstPageY = savedInstanceState.getFloat(keyFirstPageY);

			float lastX = savedInstanceState.getFloat(keyLastX);
			float lastY = savedInstanceState.getFloat(keyLastY);
			float rotation = savedInstanceState.getFloat(keyLastRotation);

			binding.ivHand.animate().rotation(rotation).x(lastX).y(lastY).setDuration(0).start();
		}
		else
		{
			startHandAnimation();
			// Logs the first page's event once on a fresh start; later pages are logged from
			// onPageSelected.
			Utility.logFireBaseAnalyticsEvent(getApplicationContext(),
					FirebaseScreenTrackingConstants.TUTORIAL_ITEM_ID_PRIV.get(0),
					FirebaseScreenTrackingConstants.TUTORIAL_ITEM_NAME_PRIV.get(0));
		}
	}

	@Override
	public void handleBackPressed()
	{
		// Back uses the same result code 2 as Skip and Start.
		setResult(2);
		finish();
	}

	@Override
	public void onResume()
	{
		super.onResume();
		Utility.logFireBaseAnalyticsScreenTracking(this, "031_000_001_000");
		Utility.logFireBaseAnalyticsEvent(this, "031_000_002_000",
				"sidemenu_tutorial_welcome_screen");
		Utility.logFireBaseAnalyticsScreenTracking(getApplicationContext(),
				FirebaseScreenTrackingConstants.TUTORIAL_SCREENS_PRIV.get(0));

	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState)
	{
		super.onSaveInstanceState(outState);
		outState.putFloat(keyLastX, binding.ivHand.getX());
		outState.putFloat(keyLastY, binding.ivHand.getY());
		outState.putFloat(keyLastRotation, binding.ivHand.getRotation());

		// firstPageX stays 0 until resetHandState records where a drag interrupted the loop.
		if(firstPageX != 0)
		{
			outState.putFloat(keyFirstPageX, firstPageX);
			outState.putFloat(keyFirstPageY, firstPageY);
		}
	}

	@Override
	public void onRestoreInstanceState(@NonNull Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);

		// Posted so the pager has laid out before the loop resumes; the hand's pose itself was
		// already set in onCreate.
		binding.viewpager.post(this::restoreHandAnimation);
	}

	/**
	 * Start the hand animation after the viewpager is ready.
	 * */
	private void startHandAnimation()
	{
		// Posting waits for layout, so the page-0 point views and the hand have real coordinates
		// and width.
		binding.viewpager.post(this::positionHandAtStart);
	}

	/**
	 * Reposition the hand to the starting point and kick off first transition.
	 * */
	private void positionHandAtStart()
	{
		// Puts the hand's horizontal centre on the first page's point and its top edge at the
		// point's y; the width / 2 is integer division.
		binding.ivHand.animate().x(tutorialItems.get(0).getPoint()
				.getX() - binding.ivHand.getWidth() / 2)
				.y(tutorialItems.get(0).getPoint().getY()).setDuration(0).start();

		// Stores the centre X and top Y as the drag origin, then starts the loop toward the extra
		// point.
		handX = binding.ivHand.getX() + binding.ivHand.getWidth() / 2;
		handY = binding.ivHand.getY();

		slideToExtraPoint();
	}

	/**
	 * Restore the hand animation after configuration change.
	 * */
	private void restoreHandAnimation()
	{
		binding.ivHand.clearAnimation ();

		// Resumes the loop only while page 0 is showing and the pager is idle, continuing in the
		// direction movingToExtra records.
		if(scrollPosition == 0 && scrollState == ViewPager.SCROLL_STATE_IDLE)
		{
			if(movingToExtra)
			{
				slideToExtraPoint();
				return;
			}

			slideToPoint();
		}
	}

	/**
	 * Initialize the ViewPager and adapter.
	 * */
	private void setupPager()
	{
		pagerAdapter = new SCSTutorialPagerAdapter(tutorialItems, Utility.getInchOfDevice(this));
		binding.viewpager.setAdapter(pagerAdapter);

		binding.viewpager.setPageTransformer(false, new FadePageTransformer());
		// A limit of 10 keeps every page within ten of the current one, which covers all ten
		// tutorial pages.
		binding.viewpager.setOffscreenPageLimit(10);
	}

	/**
	 * Register the click listeners.
	 * */
	private void setupClickListeners()
	{
		binding.tvSkip.setOnClickListener(this::onSkipClicked);
		binding.btnStart.setOnClickListener(this::onStartClicked);
	}

	/**
	 * It handles hand scrolling and page changing
	 * */
	private void setupPageListener()
	{
		binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
		{
			/**
			 * Move hand and Rotate hand
			 * */
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPx)
			{
				// ViewPager reports the leftmost visible page, so position is the lower page of
				// the pair being dragged between.
				scrollPosition = position;

				// An offset of 0 means the pager rests on a page, so the hand has nothing to
				// follow.
				if(positionOffset == 0.0F)
					return;
				
				// The first drag off page 0 stops the loop and stores the hand's spot as
				// firstPageX/Y.
				if(scrollPosition == 0 && animating)
					resetHandState();
				
				float nextPageEndX;
				float nextPageEndY;
				float nextPageEndRotate;
				
				// A selectedPage above position means the drag heads back to page position; the
				// offset falls from near 1 toward 0, hence 1 - positionOffset. Example: handX 300,
				// target 100 and offset 0.25 give x = 300 - 200 * 0.75 = 150.
				if(selectedPage > scrollPosition)
				{
					nextPageEndX = tutorialItems.get(position).getPoint().getX();
					nextPageEndY = tutorialItems.get(position).getPoint().getY();
					
					// Going back to page 0, the hand returns to where the loop was interrupted
					// rather than to the page's point.
					if(position == 0)
					{
						nextPageEndX = firstPageX;
						nextPageEndY = firstPageY;
					}
					
					// On rotated pages the target shifts by a fraction of the hand's size; see
					// offsetX and offsetY.
					if(tutorialItems.get(position).getRotation() != 0)
					{
						nextPageEndX = offsetX(nextPageEndX, tutorialItems.get(position).getRotation());
						nextPageEndY = offsetY(nextPageEndY, tutorialItems.get(position).getRotation());
					}
					
					nextPageEndRotate = tutorialItems.get(position).getRotation();
					
					float x = handX + (nextPageEndX - handX) * (1.0F - positionOffset);
					
					float y = handY + (nextPageEndY - handY) * (1.0F - positionOffset);
					
					float rotate = handRotation + (nextPageEndRotate - handRotation) * (1.0F - positionOffset);
					
					// x is a centre coordinate, so half the width is subtracted to get the left
					// edge; a zero duration applies the pose at once on each scroll callback.
					binding.ivHand.animate().rotation(rotate).x(x - binding.ivHand.getWidth() / 2).y(y).setDuration(0).start();
				}
				else
				{
					// Drags forward from page 8 onward leave the hand where it is; the last page
					// hides it.
					if(position > 7)
						return;
					
					nextPageEndX = tutorialItems.get(position + 1).getPoint().getX();
					nextPageEndY = tutorialItems.get(position + 1).getPoint().getY();
					
					if(tutorialItems.get(position + 1).getRotation() != 0)
					{
						nextPageEndX = offsetX(nextPageEndX, tutorialItems.get(position + 1).getRotation());
						nextPageEndY = offsetY(nextPageEndY, tutorialItems.get(position + 1).getRotation());
					}
					
					nextPageEndRotate = tutorialItems.get(position + 1).getRotation();
					
					// On a forward drag the offset grows from 0 to 1. Example: handX 100, target
					// 300 and offset 0.5 give x = 200.
					float x = handX + (nextPageEndX - handX) * positionOffset;
					
					float y = handY + (nextPageEndY - handY) * positionOffset;
					
					float rotate = handRotation + (nextPageEndRotate - handRotation) * positionOffset;
					
					binding.ivHand.animate().rotation(rotate).x(x - binding.ivHand.getWidth() / 2).y(y).setDuration(0).start();
				}
			}

			/**
			 * Show hand and button when the last selected position
			 * */
			@Override
			public void onPageSelected(int position)
			{
				// Touch stays blocked until the delayed task below records the new resting pose,
				// so a drag cannot start from stale hand values.
				binding.viewpager.canTouchAgain = false;

				Utility.logFireBaseAnalyticsScreenTracking(getApplicationContext(),
						FirebaseScreenTrackingConstants.TUTORIAL_SCREENS_PRIV.get(
								position));
				Utility.logFireBaseAnalyticsEvent(getApplicationContext(),
						FirebaseScreenTrackingConstants.TUTORIAL_ITEM_ID_PRIV.get(position),
						FirebaseScreenTrackingConstants.TUTORIAL_ITEM_NAME_PRIV.get(position));


				// Index 9, the last page, swaps the hand and Skip for the Start button and
				// tutorialTap.
				binding.ivHand.setVisibility(position > 8 ?
						View.GONE : View.VISIBLE);
				
				binding.btnStart.setVisibility(position > 8 ?
						View.VISIBLE : View.GONE);

				binding.tutorialTap.setVisibility(position > 8 ?
						View.VISIBLE : View.GONE);

				binding.tvSkip.setVisibility(position > 8 ?
						View.GONE : View.VISIBLE);
				
				// After 500 ms the hand counts as settled on the selected page: its pose becomes
				// the origin for the next drag, and only then is selectedPage updated.
				binding.ivHand.postDelayed(() -> {
					
					handX =  binding.ivHand.getX() + binding.ivHand.getWidth() / 2;
					handY = binding.ivHand.getY();
					handRotation = binding.ivHand.getRotation();
					selectedPage = position;
					binding.viewpager.canTouchAgain = true;
				}, 500);
			}

			@Override
			public void onPageScrollStateChanged(int state)
			{
				scrollState = state;
				
				// Landing idle on page 0 with no loop running restarts the loop in its last
				// direction.
				if(scrollPosition == 0 && 
						scrollState == ViewPager.SCROLL_STATE_IDLE && !animating)
				{
					binding.ivHand.clearAnimation();
					
					if(movingToExtra)
					{
						slideToExtraPoint();
						return;
					}
					
					slideToPoint();
				}
			}
		});
	}

	/**
	 * Initialize all tutorial item into one data.
	 * */
	private void populateTutorialItems()
	{
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_1, 0));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_2, 0));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_3, rotation220));
		
		// Taller screens get the large layout for the fourth page; its rotation is still 140.
		if(Utility.getHeightScreen(this) > 2030)
		{
			tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_4_large, rotation140));
		}
		else
		{
			tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_4, rotation140));
		}
		
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_5, rotation220));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_6, rotation220));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_7, rotation140));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_8, rotation320));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_9, rotation320));
		tutorialItems.add(new TutorialItem(R.layout.layout_tutorial_screen_10, 0));
	}

	private void onStartClicked(View view)
	{
		Utility.logFireBaseAnalyticsEvent(getApplicationContext(),
				"046_000_002_010",
				"start_using_scs");
		finishWithResult();
	}

	private void onSkipClicked(View view)
	{
		// scrollPosition is the current leftmost page, so the skip event names the page being
		// left.
		int index = scrollPosition;
		Utility.logFireBaseAnalyticsEvent(getApplicationContext(),
				FirebaseScreenTrackingConstants.TUTORIAL_SCREENS_SKIP_ID_PRIV.get(
						index),
				FirebaseScreenTrackingConstants.TUTORIAL_SCREENS_SKIP_NAME_PRIV.get(
						index));
		finishWithResult();
	}

	/**
	 * Exit the activity with the tutorial result.
	 * */
	private void finishWithResult()
	{
		setResult(2);
		finish();
	}

	public static class FadePageTransformer implements ViewPager.PageTransformer 
	{
		/* (非 Javadoc)
		 * @see ViewPager.PageTransformer#transformPage(android.view.View, float)
		 */
		@Override
		public void transformPage(View view, float position)
		{
			// The translation cancels the pager's sideways slide, so pages stay in place and only
			// alpha changes, giving a crossfade. Example: position -0.3 gives alpha 0.7; at ±1 or
			// beyond the page is invisible.
			view.setTranslationX(view.getWidth() * -position);

			if (position <= -1.0F || position >= 1.0F)
			{
				view.setAlpha(0.0F);
			}
			else if (position == 0.0F)
			{
				view.setAlpha(1.0F);
			}
			else
			{
				view.setAlpha(1.0F - Math.abs(position));
			}
		}
	}

	/**
	 * Get the offset start point X when the page start rotating the start point of the hand
	 * */
	private float offsetX(float x, int rotation)
	{
		// Any other rotation returns 0, and callers call this only for non-zero rotations. It uses
		// integer division: a hand 90 px wide moves the target by +30 at 320, +22 at 220 and -22
		// at 140.
		float offsetX = 0;

		switch(rotation)
		{
			case rotation320:
				offsetX = x + binding.ivHand.getWidth() / 3;
				break;
			case rotation220:
				offsetX = x + binding.ivHand.getWidth() / 4;
				break;
			case rotation140:
				offsetX = x - binding.ivHand.getWidth() / 4;
				break;

			default :
				break;
		}

		return offsetX;
	}

	/**
	 * Get the offset start point Y when the page start rotating the start point of the hand
	 * */
	private float offsetY(float y, int rotation)
	{
		// Divides before multiplying, in integers. Example: a hand 120 px high shifts y by -17 at
		// 320 (120/7), -90 at 220 (30*3) and -100 at 140 (20*5).
		float offsetY = 0;

		switch(rotation)
		{
			case rotation320:
				offsetY = y - binding.ivHand.getHeight() / 7;
				break;
			case rotation220:
				offsetY = y - binding.ivHand.getHeight() / 4 * 3;
				break;
			case rotation140:
				offsetY = y - binding.ivHand.getHeight() / 6 * 5;
				break;

			default :
				break;
		}

		return offsetY;
	}

	/**
	 * Moving hand to the start point of the first page
	 * */
	private void slideToPoint()
	{
		// Return leg of the loop; on arrival, if page 0 is still looping, the end callback starts
		// the trip to the extra point.
		movingToExtra = false;
		animating = true;
		View point = tutorialItems.get(0).getPoint();
		binding.ivHand.animate().x(point.getX() - binding.ivHand.getWidth() / 2.0F)
				.y(point.getY()).setListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				// This check ends the back-and-forth once a drag clears animating or the pager
				// leaves page 0.
				if(scrollPosition == 0 && animating)
					slideToExtraPoint();
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

			}
		}).setDuration(computeDuration()).start();
	}

	/**
	 * Moving hand to the extra point of the first page
	 * */
	private void slideToExtraPoint()
	{
		// Outward leg of the loop; its end callback sends the hand back through slideToPoint.
		movingToExtra = true;
		animating = true;
		View extraPoint = tutorialItems.get(0).getExtraPoint();
		binding.ivHand.animate().x(extraPoint.getX() - binding.ivHand.getWidth() / 2.0F)
				.y(extraPoint.getY()).setListener(new Animator.AnimatorListener()
		{
			@Override
			public void onAnimationStart(Animator animation)
			{

			}

			@Override
			public void onAnimationEnd(Animator animation)
			{
				if(scrollPosition == 0 && animating)
					slideToPoint();
			}

			@Override
			public void onAnimationCancel(Animator animation)
			{

			}

			@Override
			public void onAnimationRepeat(Animator animation)
			{

			}
		}).setDuration(computeDuration()).start();
	}

	/**
	 * Compute total time to move between two point
	 * */
	private int computeDuration()
	{
		// f is the hand centre's progress from start to extra point, scaled to 1000, and the share
		// still left becomes the duration. Example: start 100, extra 500 and centre 200 give f =
		// 250, so 750 ms toward the extra point; the 250 toward the start point is raised to the
		// 500 ms floor.
		float start = tutorialItems.get(0).getPoint().getX();
		float end = tutorialItems.get(0).getExtraPoint().getX();
		float current = binding.ivHand.getX() + binding.ivHand.getWidth() / 2;
		float f = (current - start) / (end - start) * progressScale;

		if(movingToExtra)
			f = progressScale - f;
		
		if(f < 500)
			f = 500;
			
		return (int) f;
	}
	
	/**
	 * Stop the looping hand animation and remember the current hand position.
	 * */
	private void resetHandState()
	{
		// animating is cleared first, so the running leg's end callback does not chain into the
		// next leg; the pose is copied into both the drag origin and the page-0 return spot.
		animating = false;
		binding.ivHand.clearAnimation();
		handX = firstPageX = binding.ivHand.getX() + binding.ivHand.getWidth() / 2;
		handY = firstPageY = binding.ivHand.getY();
	}
}
