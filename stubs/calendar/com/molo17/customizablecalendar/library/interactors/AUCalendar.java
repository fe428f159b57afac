/* Stand-in for the molo17 CustomizableCalendar library: holds the calendar that the view shows and
 * emits the names of the fields that a tap on a day changed. */
package com.molo17.customizablecalendar.library.interactors;

import com.molo17.customizablecalendar.library.model.Calendar;

import io.reactivex.Flowable;
import io.reactivex.processors.PublishProcessor;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public class AUCalendar {
  private static AUCalendar instance;
  private final Calendar calendar;
  private final PublishProcessor<ChangeSet> changes = PublishProcessor.create();

  private AUCalendar(Calendar calendar) {
    this.calendar = calendar;
  }

  public static AUCalendar getInstance(Calendar calendar) {
    instance = new AUCalendar(calendar);
    return instance;
  }

  public static AUCalendar getInstance() {
    return instance;
  }

  public Calendar getCalendar() {
    return calendar;
  }

  public Flowable<ChangeSet> observeChangesOnCalendar() {
    return changes;
  }

  public void selectDay(DateTime day) {
    List<String> fields = new ArrayList<>();
    fields.add("firstSelectedDay");
    if (calendar.getLastSelectedDay() != null) fields.add("lastSelectedDay");
    calendar.setFirstSelectedDay(day);
    calendar.setLastSelectedDay(null);
    changes.onNext(new ChangeSet(fields));
  }

  public static final class ChangeSet {
    private final List<String> changedFields;

    ChangeSet(List<String> changedFields) {
      this.changedFields = changedFields;
    }

    public List<String> getChangedFields() {
      return changedFields;
    }
  }
}
