/*
 * Holds the upcoming virtual events and a flag telling whether all of them are declined. init
 * loads the repository singleton and fetches the events, and refresh replaces the raw list when a
 * fetch succeeds. getVirtualEvents exposes a mapped view that sorts the list and sets the flag
 * each time the mapping runs.
 */
package com.norsatia.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.norsatia.api.ApiCallBack;
import com.norsatia.models.VirtualEvent;
import com.norsatia.repositories.VirtualEventsRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class VirtualEventVM extends ViewModel {
    /**
     * Stays null until init runs, so refresh must not be called before init.
     */
    private VirtualEventsRepository virtualEventsRepository;
    private final MutableLiveData<List<VirtualEvent>> allVirtualEvents = new MutableLiveData<>();
    /**
     * Only sortedEvents writes this flag, so it changes only when the mapped LiveData from
     * getVirtualEvents is observed.
     */
    private final MutableLiveData<Boolean> isAllEventsDeclined = new MutableLiveData<>(false);

    public void init() {
        virtualEventsRepository = VirtualEventsRepository.getInstance();
        refresh();
    }

    public void removeEvent(String id) {
        List<VirtualEvent> virtualEventList = allVirtualEvents.getValue();
        if (virtualEventList == null)
            return;
        Iterator<VirtualEvent> virtualEventIterator = virtualEventList.iterator();
        while (virtualEventIterator.hasNext()) {
            VirtualEvent virtualEvent = virtualEventIterator.next();
            // The loop removes every event with a matching id, not just the first. A null id
            // argument matches no event.
            if (virtualEvent.get_id().equals(id)) {
                virtualEventIterator.remove();
            }
        }
        // The same list object is set back, which still notifies observers and reruns the sort
        // mapping.
        allVirtualEvents.setValue(virtualEventList);
    }

    public List<VirtualEvent> sortedEvents(List<VirtualEvent> virtualEventList) {
        List<VirtualEvent> resultList = new ArrayList<>();
        // Sorts the given list in place by start time, earliest first. Any pair with a null start
        // time compares as equal.
        Collections.sort(virtualEventList, (o1, o2) -> {
            if (o1.getStartAt() != null && o2.getStartAt() != null) {
                return o1.getStartAt().compareTo(o2.getStartAt());
            }
            return 0;
        });
        int totalCount = virtualEventList.size();
        // Declined events are moved to the end of the list
        Iterator<VirtualEvent> virtualEventIterator = virtualEventList.iterator();
        while (virtualEventIterator.hasNext()){
            VirtualEvent virtualEvent = virtualEventIterator.next();
            if(virtualEvent.isDeclined()){
                virtualEventIterator.remove();
                resultList.add(virtualEvent);
            }
        }
        // For example, with 3 events of which 1 is declined, 1 is not equal to 3, so the flag
        // becomes false. An empty list gives 0 equals 0, so the flag becomes true.
        if(resultList.size() == totalCount){
            isAllEventsDeclined.setValue(true);
        }else {
            isAllEventsDeclined.setValue(false);
        }
        // Declined events are appended after the others in their sorted order, and the method
        // returns the same list it was given.
        virtualEventList.addAll(resultList);
        return virtualEventList;
    }

    public void refresh() {
        virtualEventsRepository.upcomingVirtualEvents(new ApiCallBack<List<VirtualEvent>>() {
            @Override
            public void onSuccess(List<VirtualEvent> result) {
                allVirtualEvents.setValue(result);
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
            }
        });
    }

    public LiveData<List<VirtualEvent>> getVirtualEvents() {
        // Every call builds a new mapped LiveData that reads from the same source list.
        return Transformations.map(allVirtualEvents,
                (Function1<List<VirtualEvent>, List<VirtualEvent>>) this::sortedEvents);
    }

    public MutableLiveData<Boolean> getIsAllEventsDeclined() {
        return isAllEventsDeclined;
    }
}
