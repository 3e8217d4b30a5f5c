package sidesheet;

public abstract class BaseSheetCallback implements SheetCallback {}
