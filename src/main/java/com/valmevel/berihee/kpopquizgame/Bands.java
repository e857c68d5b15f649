/*
 * Holds one record of six fields as a plain mutable object: an int id and five strings, set
 * through one of several constructors and then read or changed through matching getter and setter
 * pairs that do no checks.
 */
package com.valmevel.berihee.kpopquizgame;

public class Bands {

    //variables for storing data
    int _id;
    String _name;
    String _diff;
    String _uni;
    String _image;
    String _bandname;
    public Bands(){

    }
    /**
     * Sets all six fields. The band name comes second, before the name, so swapping those two
     * string arguments still compiles but stores each value in the other field.
     */
    public Bands(int id, String bandname, String name, String image, String diff, String uni){
        this._id = id;
        this._bandname = bandname;
        this._name = name;
        this._image = image;
        this._diff = diff;
        this._uni = uni;
    }
    public Bands(int id, String name, String image, String diff, String uni){
        this._id = id;
        this._name = name;
        this._image = image;
        this._diff = diff;
        this._uni = uni;
    }
    /**
     * Leaves _id at 0 and _bandname null. The two-argument form below also leaves _diff and _uni
     * null.
     */
    public Bands(String name, String image, String diff, String uni){
        this._name = name;
        this._image = image;
        this._diff = diff;
        this._uni = uni;
    }
    public Bands(String name, String image){
        this._name = name;
        this._image = image;
    }
    /* Getters and Setters Methods */
    public int get_id() {
        return _id;
    }
    public void set_id(int _id) {
        this._id = _id;
    }
    public String get_bandname() {
        return _bandname;
    }
    public void set_bandname(String _bandname) {
        this._bandname = _bandname;
    }
    public String get_name() {
        return _name;
    }
    public void set_name(String _name) {
        this._name = _name;
    }
    public String get_image() {
        return _image;
    }
    public void set_image(String _image) {
        this._image = _image;
    }
    public String get_diff() {
        return _diff;
    }
    public void set_diff(String _diff) {
        this._diff = _diff;
    }
    public String get_uni() {
        return _uni;
    }
    public void set_uni(String _uni) {
        this._uni = _uni;
    }
}
