// Stand-in for StepView (com.baoyachi.stepview): one step, with state 1 done, 0 current, -1 not yet reached.
package com.baoyachi.stepview.bean;

public class StepBean {
    private final String name;
    private final int state;

    public StepBean(String name, int state) {
        this.name = name;
        this.state = state;
    }

    public String getName() {
        return name;
    }

    public int getState() {
        return state;
    }
}
