/*
 * Keeps tutorial state in one lazily created shared instance: the page list built from the home
 * grid's laid-out tiles, the current page index, the bar sizes and the saved pager adapter. The
 * pub methods update fields first and then emit on one of two PublishSubjects. Subscribers receive
 * only events emitted after they subscribe. initListTutorialItems must run before
 * getTilePositionTutorialPosition or isLastRowPosition, since both read listItemTutorial, which is
 * null until then.
 */
package com.lanretix.selfcare.client.view.tutorial;

import android.view.View;
import android.widget.GridView;

import com.lanretix.selfcare.client.model.TileItem;
import com.lanretix.selfcare.client.model.UATutorialItem;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class TutorialUseCase {
    public static TutorialUseCase instance;

    public List<UATutorialItem> listItemTutorial;

    public final PublishSubject<Boolean> foregroundSubject = PublishSubject.create();
    public final PublishSubject<Integer> positionSubject = PublishSubject.create();

    public int tutorialPosition;

    public int mainBottomSize;
    public int mainAppbarSize;

    public boolean isForeground;

    public UATutorialPagerAdapter tutorialPagerAdapter;

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static TutorialUseCase getInstance() {
        if (instance == null) {
            instance = new TutorialUseCase();
        }
        return instance;
    }

    public List<UATutorialItem> getListItemTutorial() {
        return this.listItemTutorial;
    }

    public int getMainAppbarSize() {
        return this.mainAppbarSize;
    }

    public int getMainBottomSize() {
        return this.mainBottomSize;
    }

    public int getPositionOfTutorial() {
        return this.tutorialPosition;
    }

    /**
     * Maps a page index to a tile index by skipping the start page. With a start marker, four
     * tiles and an end marker (size 6), page 3 gives tile 2, while pages 0 and 5 give -1.
     */
    public int getTilePositionTutorialPosition(int tutorialPosition) {
        if (tutorialPosition == 0 || tutorialPosition == listItemTutorial.size() - 1) return -1;
        return tutorialPosition - 1;
    }

    public UATutorialPagerAdapter getTutorialPagerAdapter() {
        return this.tutorialPagerAdapter;
    }

    /**
     * Call this only after the grid is laid out, because child views report zero size before
     * layout. A tile whose child at the same index is null gets no page, so later pages shift down
     * by one.
     */
    public List<UATutorialItem> initListTutorialItems(List<TileItem> listTile, GridView gridView) {
        listItemTutorial = new ArrayList<>();
        listItemTutorial.add(new UATutorialItem("UA_TUTORIAL_START"));
        for (int i = 0; i < listTile.size(); i++) {
            View viewChild = gridView.getChildAt(i);
            if (viewChild != null) {
                int width = viewChild.getWidth();
                // Each box grows 10 px upward. For example, a child at y 200 with height 150
                // becomes y 190 with height 160.
                int height = viewChild.getHeight() + 10;
                float x = viewChild.getX();
                float y = viewChild.getY() - 10;
                UATutorialItem uaTutorialItem = new UATutorialItem(
                        listTile.get(i).getItemTileName(),
                        x, y,
                        width, height);
                listItemTutorial.add(uaTutorialItem);
            }
        }
        listItemTutorial.add(new UATutorialItem("UA_TUTORIAL_END"));
        return listItemTutorial;
    }

    /**
     * An even list size checks the last three entries and an odd size checks the last two. Size 10
     * marks positions 7 to 9 (threshold 10 - 2 - 1 = 7); size 9 marks 7 and 8 (threshold 9 - 1 - 1
     * = 7).
     */
    public boolean isLastRowPosition(int tileItemPosition) {
        boolean isLastRow = false;
        int columnCount = 2;
        if (listItemTutorial.size() % 2 != 0) {
            columnCount = 1;
        }
        if (tileItemPosition >= listItemTutorial.size() - columnCount - 1) {
            isLastRow = true;
        }
        return isLastRow;
    }

    public boolean isTutorialForeground() {
        return this.isForeground;
    }

    public void pubChangePositionTutorial(int position) {
        this.tutorialPosition = position;
        positionSubject.onNext(position);
    }

    public void pubCloseTutorial() {
        isForeground = false;
        foregroundSubject.onNext(false);
    }

    /**
     * Resets the page index to 0 without emitting on positionSubject, then announces that the
     * tutorial is open.
     */
    public void pubOpenTutorial() {
        tutorialPosition = 0;
        isForeground = true;
        foregroundSubject.onNext(true);
    }

    public void saveAdapterTutorial(UATutorialPagerAdapter pagerAdapter) {
        tutorialPagerAdapter = pagerAdapter;
    }

    public void saveMainAppBarSize(int appBarSize) {
        this.mainAppbarSize = appBarSize;
    }

    public void saveMainBottomSize(int bottomSize) {
        // Stores 20 more than the given value, so 120 becomes 140.
        this.mainBottomSize = bottomSize + 20;
    }

    public void setCurrentPositionTutorial(int position) {
        this.tutorialPosition = position;
    }

    public Observable<Integer> subChangePositionTutorial() {
        return positionSubject;
    }

    /**
     * Foreground changes are delivered on the Android main thread. Position changes from
     * subChangePositionTutorial arrive on whichever thread called pubChangePositionTutorial.
     */
    public Observable<Boolean> subIsTutorialForeground() {
        return foregroundSubject
                .observeOn(AndroidSchedulers.mainThread());
    }

}
