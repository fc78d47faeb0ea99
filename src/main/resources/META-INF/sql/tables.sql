create table CompanyCode (
	id_ LONG not null primary key,
	code_ VARCHAR(75) null,
	active_ BOOLEAN
);
